/*
 * Base fragment that gets the bookmark screen its Hilt dependencies. A FragmentComponentManager is
 * created lazily behind double-checked locking, and its component is cast to BookmarkCallback,
 * which injects the fragment. The first onAttach sets componentContext, and that field both guards
 * against a second injection and is what getContext returns. Layout inflaters and the default view
 * model factory are routed through Hilt as well, so views and view models built by this fragment
 * see the same component.
 */
package app.bookmark.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBookmarkFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; after that it wraps the host context and is returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the synchronized block is fully visible to
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs at most once per instance. componentContext is set before injection, so a second
     * onAttach, or a call made during injection, returns early.
     */
    public final void injectFragment() {
        if (this.componentContext != null) {
            return;
        }
        // Uses super.getContext() because this class's own getContext returns componentContext,
        // which is still null at this point.
        this.componentContext = new FragmentContextWrapper(super.getContext(), this);
        ((BookmarkCallback) generatedComponent()).injectBookmarkFragment((BookmarkFragment) this);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked: the outer check avoids locking once the manager exists, and the inner
        // check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public HiltBookmarkFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first onAttach this returns null, not the host context.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the framework factory when Hilt supplies none.
        return defaultViewModelFactory != null ? defaultViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // The check passes on the first attach (no wrapper yet) or when the wrapper's activity is
        // the same one; a different activity passes false to require.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        CatalogHelpers.require(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }
}
