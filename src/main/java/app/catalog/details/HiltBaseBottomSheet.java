/*
 * Gives a bottom-sheet dialog Hilt field injection. On the first attach it wraps the context,
 * lazily builds the fragment component and passes the dialog to the component's onDetailsReady.
 * Layout inflation and ViewModel creation are also routed through Hilt. generatedComponent,
 * injectIfNeeded and getContext share the contextWrapper and componentManager fields, and
 * injection requires the runtime instance to be a SuccessDialogFragment.
 */
package app.catalog.details;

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


public abstract class HiltBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    /**
     * Kept volatile and paired with componentLock for double-checked locking, so concurrent first
     * calls to generatedComponent create only one FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a FragmentContextWrapper as their context, which
        // ties them to this fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
    }


    public final void injectIfNeeded() {
        // A null contextWrapper doubles as the "not yet injected" flag. Both onAttach overloads
        // call this method, and only the first call wraps the context and injects. The cast to
        // SuccessDialogFragment makes any subclass of another type throw ClassCastException here.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            ((CatalogCallback)generatedComponent()).onDetailsReady(
                ((SuccessDialogFragment)this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the first onAttach, because contextWrapper is only set in
        // injectIfNeeded.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a repeated attach, the wrapped context must resolve to the same activity; a different
        // activity makes checkState throw IllegalStateException.
        boolean hasCorrectActivity = wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
            hasCorrectActivity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
