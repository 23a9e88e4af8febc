/*
 * Gives the splash activity its injection component and its view model factory. generatedComponent
 * creates the ActivityComponentManager on first use and returns that manager's component on every
 * call. onCreate casts the component to SplashActivityInjector and injects the activity before
 * super.onCreate runs. The cast of this to SplashActivity succeeds only when the runtime class is
 * SplashActivity or a subclass of it.
 */
package h.a.a.a.a.d.b.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;

/**
 * Base of {@link SplashActivity}: holds the activity component and injects the activity on creation.
 */
public abstract class InjectableSplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager
     * written by another thread. The second check inside the lock on componentLock means at most
     * one manager is ever created.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from getActivityFactory whenever it is non-null; the AppCompatActivity default is
        // only the fallback.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        // super.onCreate runs only after injection, so anything it starts already sees the
        // injected members.
        super.onCreate(bundle);
    }
}
