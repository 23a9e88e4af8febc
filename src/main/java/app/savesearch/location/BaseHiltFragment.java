/*
 * Connects the fragment to Hilt's fragment component. On attach it wraps the host context, builds
 * a FragmentComponentManager on first need, and injects the fragment through
 * LocationFragmentInjector. getContext and the layout inflater both hand out
 * FragmentContextWrapper instances tied to this fragment. The default ViewModel factory comes from
 * Hilt when Hilt supplies one. getContext returns null until an onAttach overload has run
 * injectIfNeeded.
 */
package app.savesearch.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ui.base.BaseFragment;

import app.catalog.details2.CatalogHelpers;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until first attach; it also serves as the "already injected" flag for injectIfNeeded.
     */
    public ContextWrapper componentContext;

    /**
     * Runs the wrap-and-inject step at most once per instance, because componentContext is set
     * before injection and checked on entry. The cast means any subclass must be a
     * SaveSearchLocationFragment, or a ClassCastException is thrown here.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((LocationFragmentInjector) generatedComponent()).injectSaveSearchLocationFragment((SaveSearchLocationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so that views inflated through it get a context bound to this
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public BaseHiltFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the base context, so it is null before the first attach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base fragment's factory when Hilt returns none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, or when the wrapper's activity is the same
        // activity being attached again.
        CatalogHelpers.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX's onAttach(Context) calls the Activity overload when there is a host activity,
        // so injection can run there first; this second call is then a no-op because of the guard.
        injectIfNeeded();
    }
}
