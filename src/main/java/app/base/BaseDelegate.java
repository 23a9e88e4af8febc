package app.base;

import app.info.InfoActivityInjector;
import app.wishlist.sync.MainActivityInjector;

import di.core.ComponentMarker;
import di.managers.entry.ActivityEntry;
import di.scopes.ActivityLevel;

/**
 * Abstract and empty: it only joins the activity-scope marker with the activity injector
 * interfaces.
 */
public abstract class BaseDelegate implements ActivityLevel,
        ActivityEntry,
        ComponentMarker,
        MainActivityInjector,
        InfoActivityInjector {
}
