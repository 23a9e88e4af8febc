/*
 * Base fragment that ties itself to its Hilt component and injects itself on attach.
 * generatedComponent lazily builds one FragmentComponentManager under componentLock.
 * injectIfNeeded runs from either onAttach overload: it wraps the base context in a
 * FragmentContextWrapper, stores the wrapper in fragmentContext and hands this fragment to the
 * component as a ConfigReceiver. getContext and onGetLayoutInflater both expose that wrapper.
 * getDefaultViewModelProviderFactory prefers the factory from CatalogHelpers over the platform
 * default.
 */
package app.splash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import app.catalog.details2.CatalogHelpers;

public abstract class HiltBaseFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    // Wraps the context once and injects the fragment through the generated component.
    public final void injectIfNeeded() {
        if (fragmentContext == null) {
            // super.getContext is required here because the override below returns
            // fragmentContext, which is still null at this point.
            Context context = super.getContext();
            fragmentContext = new FragmentContextWrapper(context, this);
            ConfigReceiver receiver = (ConfigReceiver) generatedComponent();
            // Both casts require the component to implement ConfigReceiver and this object to be a
            // SplashFragment; anything else throws ClassCastException during attach.
            receiver.onConfigLoaded((SplashFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach has run injectIfNeeded.
        return fragmentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CatalogHelpers.getDefaultViewModelFactory(this);
        // When the helper supplies no factory, the platform default is used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.fragmentContext;
        // The first attach always passes. A repeated attach passes only when findActivity of the stored
        // wrapper is this same activity instance.
        CatalogHelpers.require(
                fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Whichever attach overload runs first injects; later calls find fragmentContext set and
        // do nothing.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }


}
