/*
 * Connects a bottom sheet to Hilt. On attach, injectIfNeeded wraps the host context in a
 * FragmentContextWrapper, gets the component through generatedComponent (which builds its manager
 * on first use), and injects the instance through DialogInjector as a SaveSearchDialogFragment.
 * The stored wrapper serves both as the injected-once flag and as the value getContext returns, so
 * getContext gives null until the first attach. Inflated views and the default view-model factory
 * are routed through Hilt's fragment helpers.
 */
package app.ui.savesearch.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded call. No code here resets it afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that two threads which both passed the first check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(baseInflater, this));
    }

    // Wraps the host context once and injects this fragment.
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // super.getContext is needed because this class's getContext returns componentContext,
            // which is still null at this point.
            Context hiltInternalContext = super.getContext();
            // The wrapper is stored before injection, so getContext already returns it during
            // inject. Because of the cast, an instance that is not a SaveSearchDialogFragment
            // throws ClassCastException here.
            this.componentContext = new FragmentContextWrapper(hiltInternalContext, this);
            ((DialogInjector) generatedComponent()).inject((SaveSearchDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory originalFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // The superclass factory is used only when getFragmentFactory returns null.
        return originalFactory != null ? originalFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperInContext = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet. A later attach to a different
        // activity than the wrapper's fails the check instead of reusing the old injection.
        Preconditions.checkState(
                wrapperInContext == null || FragmentComponentManager.findActivity(wrapperInContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
