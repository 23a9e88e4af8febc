/*
 * Abstract type combining the retained component, retained entry and component marker interfaces.
 */
package app.base;

import di.components.RetainedComponent;
import di.core.ComponentMarker;
import di.managers.retained.RetainedEntry;

public abstract class BaseMarker implements RetainedComponent, RetainedEntry, ComponentMarker {

}
