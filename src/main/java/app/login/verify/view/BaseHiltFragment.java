/*
 * Hilt base for VerifyOtpFragment that lazily creates one FragmentComponentManager and wraps the
 * fragment's context and inflater in FragmentContextWrapper. Either onAttach overload calls
 * injectIfNeeded, which stores the wrapped context and injects the fragment through the generated
 * component cast to FragmentInjector.
 */
package app.login.verify.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ui.base.BaseDialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * This field stays null until the first attach, and getContext returns it, so the fragment
     * reports a null context before injection.
     */
    public ContextWrapper componentContext;
    /**
     * The field is volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // The second null check inside the lock stops two racing callers from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // componentContext doubles as the injected flag, so repeated attaches inject only once;
        // the instance must be a VerifyOtpFragment, or the cast below throws ClassCastException.
        if (this.componentContext == null) {
            // super.getContext() is needed because this class's getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            ((FragmentInjector) this.generatedComponent()).injectVerifyOtpFragment((VerifyOtpFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Use getFragmentFactory's factory when it returns one; otherwise fall back to the inherited default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        boolean sameContext = true;
        // A fragment re-attached to a different Activity would keep a context bound to the old
        // one, and checkState rejects that case.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the Activity comparison and only ensures that injection has
        // happened.
        super.onAttach(context);
        this.injectIfNeeded();
    }
}
