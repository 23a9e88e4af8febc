/*
 * Keeps the app component in a manager whose factory builds it from a context module wrapping this
 * application, and hands it out through getComponent. On creation the component injects into this
 * application before the base class's startup runs.
 */
package app.base;

import di.core.ComponentHolder;
import di.managers.AppComponentManager;
import di.managers.ComponentFactory;
import di.modules.AppContextModule;

import ir.elrara.app.presentation.App;

import support.app.BaseApplication;

public abstract class AddressApplication extends BaseApplication implements ComponentHolder<Object> {

    public final AppComponentManager appComponent = new AppComponentManager(new ComponentFactory() {
        public Object create() {
            AppComponent.Builder builder = AppComponent.builder();
            builder.contextModule(new AppContextModule(AddressApplication.this));
            return builder.build();
        }
    });

    @Override
    public final Object getComponent() {
        return this.appComponent.getComponent();
    }

    /**
     * The runtime object must be an App and the component must implement AppInjector, or the casts
     * throw ClassCastException. Injection runs before super.onCreate, so the injected fields are
     * already set when the base startup runs.
     */
    @Override
    public void onCreate() {
        ((AppInjector) getComponent()).inject((App) this);
        super.onCreate();
    }
}
