/*
 * Base for the login wizard dialog that wires Hilt fragment injection into a BaseDialog. Attaching
 * triggers injectIfNeeded, which wraps the host context in a FragmentContextWrapper and injects
 * through the lazily created fragment component. getContext and the layout inflater then expose
 * that wrapped context, and view models come from Hilt's fragment factory when one is found.
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseDialog;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseWizardFragment extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; it doubles as the already-injected flag and is what getContext
     * returns, so getContext yields null before attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile for the double-checked lazy creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
        // Wrapping the inflater makes views inflated by this dialog see a context tied to this
        // fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Runs at most once per instance: the null check stops re-injection when both onAttach
     * overloads run, and the cast requires the concrete class to be LoginWizardDialog.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((WizardFragmentInjector) generatedComponent()).injectFragment2((LoginWizardDialog) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This guarantees that this component is always attached to the same Activity once attached.
        CatalogHelpers.require(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();
    }
}
