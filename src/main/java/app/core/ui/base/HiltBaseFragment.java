/*
 * Base bottom-sheet fragment that wires itself into Hilt by hand. On the first attach it wraps the
 * host context in a FragmentContextWrapper, builds the fragment component lazily through
 * generatedComponent(), and injects itself by casting that component to BaseFragmentInjector.
 * Layout inflation and getContext() both go through the fragment-scoped wrapper, and the default
 * ViewModel factory comes from Hilt when one is available.
 */
package app.core.ui.base;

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

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first onAttach, so getContext() returns null before attachment;
     * inject() uses this null check as its run-once flag.
     */
    public ContextWrapper hiltContext;

    /**
     * Volatile so the double-checked locking in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second check inside the
        // lock stops two racing threads from each creating one.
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
        // Inflated views get a context bound to this fragment, so Hilt can resolve view-level
        // injections against the fragment component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, which gives callers the Hilt-aware
        // context.
        return hiltContext;
    }

    // Wraps the host context once and injects this fragment through its component.
    public final void inject() {
        // Injection happens at most once per instance, even though both onAttach overloads call
        // this method.
        if (hiltContext == null) {
            hiltContext =  new FragmentContextWrapper(super.getContext(), this);
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the platform factory when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity after injection fails here, because the injected
        // objects still belong to the first one.
        Preconditions.checkState(hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /** The component returned by generatedComponent() is cast to this type to inject the fragment. */
    public interface BaseFragmentInjector {
        /**
         * Implemented by the generated component; it fills this fragment's injected fields.
         */
        void injectBaseFragment(HiltBaseFragment fragment);
    }
}
