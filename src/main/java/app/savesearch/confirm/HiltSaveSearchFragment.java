/*
 * Base fragment that adds Hilt injection to the save-search confirm screen. On attach it wraps the
 * host context in a FragmentContextWrapper, builds a FragmentComponentManager on first use, and
 * asks that component to inject the concrete SaveSearchConfirmFragment. From then on, getContext
 * and the layout inflater expose the wrapped context. View models come from Hilt's fragment
 * factory when it supplies one. componentContext also acts as the injected-once flag, so both
 * onAttach overloads can call injectFragment without injecting twice.
 */
package app.savesearch.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSaveSearchFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public HiltSaveSearchFragment(int layout) {
        super(layout);
    }

    /**
     * Null until the first injectFragment call and never reset in this class, so a later attach
     * reuses it and skips injection.
     */
    public ContextWrapper componentContext;

    /**
     * volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null before the first attach, not the unwrapped super context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base factory only when Hilt returns none.
        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity would keep the old wrapped context, so
        // this throws IllegalStateException instead; the local copy is read before injectFragment
        // can set the field.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment's component rather than the
        // activity's.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the locked
        // re-check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the context once and injects the fragment's dependencies.
    public final void injectFragment() {
        // The context is set before injection, and the casts require this to be a
        // SaveSearchConfirmFragment and the component to implement ComponentInjector; otherwise a
        // ClassCastException is thrown.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((ComponentInjector) generatedComponent()).injectSaveSearchConfirmFragment((SaveSearchConfirmFragment) this);
        }
    }

}
