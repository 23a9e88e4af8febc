/*
 * Passes the factory to Hilt's ApplicationComponentManager, which calls the factory's get, and
 * through it create, only while no component exists yet. getComponent and generatedComponent both
 * return that single object.
 */
package di.managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application's component manager: builds the component once, through the factory. */
public final class AppComponentManager implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public AppComponentManager(ComponentFactory factory) {
        this.manager = new ApplicationComponentManager(factory);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return getComponent();
    }
}
