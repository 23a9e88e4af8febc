/*
 * Hilt wiring for BaseDialog subclasses, matching HiltBaseDialogFragment. The component manager is
 * created lazily under a lock, the context and inflater are wrapped for the fragment component,
 * and the first attach injects through BottomSheetInjector. Injection treats this fragment as a
 * WebViewDialogFragment.
 */
package app.di.sheet.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.base.BaseDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseBottomSheet extends BaseDialog implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The volatile field allows a lock-free fast path after creation, and the inner check
        // keeps the manager from being built twice.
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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final void injectIfNeeded() {
        // A non-null wrapper means injection already ran. The cast limits this base to
        // WebViewDialogFragment, and any other subclass throws ClassCastException.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((BottomSheetInjector) generatedComponent()).inject((WebViewDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null until the first attach creates the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When getFragmentFactory returns null, the default factory from the superclass is used.
        ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (defaultViewModelFactory != null) {
            return defaultViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a second attach whose activity differs from the wrapped context's activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
