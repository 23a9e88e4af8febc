/*
 * Abstract type joining the retained builder entry, the component marker and AppInjector.
 */
package app.base;

import di.core.ComponentMarker;
import di.managers.RetainedComponentManager;

public abstract class BaseListener implements RetainedComponentManager.BuilderEntry, ComponentMarker, AppInjector {

}
