/*
 * Abstract activity-level type combining the activity entry, the component marker and the main and
 * splash activity injector interfaces, with no members of its own.
 */
package app.base;

import app.wishlist.sync.MainActivityInjector;

import h.a.a.a.a.d.b.splash.SplashActivityInjector;

import di.core.ComponentMarker;
import di.managers.entry.ActivityEntry;
import di.scopes.ActivityLevel;

public abstract class BaseDelegate implements ActivityLevel,
        ActivityEntry,
        ComponentMarker,
        MainActivityInjector,
        SplashActivityInjector {
}
