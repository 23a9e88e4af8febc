/*
 * Base activity that lazily builds one Hilt activity component, injects the activity through it at
 * creation and serves a Hilt-supplied default view-model factory. generatedComponent creates the
 * ActivityComponentManager on first use under componentLock. Both onCreate and
 * getDefaultViewModelProviderFactory go through that component, so injection and view-model lookup
 * share it.
 */
package app.wishlist.sync;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CatalogHelpers.getDefaultFactory(CatalogHelpers.castComponent(this, DefaultViewModelFactories.ActivityEntryPoint.class).getActivityViewModelFactory());

        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Injection runs before super.onCreate, so injected members are set before anything the
     * superclass creation triggers can read them; the casts require this object to be a
     * MainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) this.generatedComponent()).injectActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
