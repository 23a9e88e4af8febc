/*
 * Wraps the dialog's context and layout inflater in Hilt's fragment context wrapper, and hands
 * injection to a TelviroNavigator cast of the component. Both onAttach overloads call
 * injectIfNeeded, whose contextWrapper check keeps injection to one run. getContext returns that
 * wrapper, so it is null before the first attach. The default view model factory comes from
 * CatalogHelpers when it supplies one.
 */
package app.telviro.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the booking dialog. It builds its Hilt component lazily and injects once, on first
 * attach. injectIfNeeded casts this to TelviroDialog, so only that subclass can use it.
 */
public abstract class HiltBaseFragment extends BaseDialog implements GeneratedComponentManager<Object> {

    /**
     * Set on first injection and never cleared, so later attaches reuse it.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The check inside the lock
        // keeps two racing threads from each creating a manager.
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
        // Wrapping the inflater lets views created by it resolve Hilt's view components from this
        // fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((TelviroNavigator) generatedComponent()).attach((TelviroDialog) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = CatalogHelpers.getDefaultViewModelFactory(this);
        // Falls back to the superclass factory when the helper returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when the wrapper is null, and on re-attaching to the same
        // activity. A different activity fails the requirement with the given message.
        CatalogHelpers.require(wrapper == null ||
                FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

}
