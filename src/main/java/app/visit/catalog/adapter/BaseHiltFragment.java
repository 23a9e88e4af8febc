/*
 * Gives a bottom-sheet dialog fragment Hilt injection. On attach, injectIfNeeded wraps the host
 * context in a FragmentContextWrapper, then injects the fragment through the component of a lazily
 * built FragmentComponentManager. getContext and the layout inflater both expose that wrapper
 * instead of the raw host context. The ViewModel factory comes from Hilt when it supplies one. The
 * wrapper stays null until the first attach, so getContext returns null before then.
 */
package app.visit.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.details2.CatalogHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // creates the component manager once, with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // Views inflated through the returned inflater get a context that wraps both the base
        // inflater and this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultViewModelFactory != null ? defaultViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition holds only on the first attach, or when the fragment is re-attached to the
        // same activity as the stored wrapper's.
        CatalogHelpers.require(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext() is needed because the overridden getContext() still returns the
            // null wrapper here; the later cast to ChangeVisitTimeDialog throws ClassCastException
            // for any other subclass.
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            ((FragmentInjector) generatedComponent()).injectFragment((ChangeVisitTimeDialog) this);
        }
    }
}
