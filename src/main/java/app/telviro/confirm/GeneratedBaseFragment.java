/*
 * Hilt base class for the confirm dialog. It lazily creates a FragmentComponentManager, wraps the
 * host context once on the first attach, and injects the dialog through that component. View
 * models are created with Hilt's default factory when one exists, and getContext returns the
 * wrapped context after attach.
 */
package app.telviro.confirm;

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

public abstract class GeneratedBaseFragment extends BaseDialog implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked read in generatedComponent sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating a manager.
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
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // componentContext doubles as the injected flag: once set, later attaches skip both
        // wrapping and injection.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((FragmentInjector) generatedComponent()).inject((TelviroConfirmDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach, because the wrapper is only created there.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory when Hilt supplies none.
        if (defaultViewModelFactory != null) {
            return defaultViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // The first attach passes because the context is null. A re-attach passes only with the
        // same activity; otherwise checkState throws IllegalStateException with the message below.
        if (context == null || FragmentComponentManager.findActivity(context) == activity) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
