/*
 * Base fragment that ties a fragment into Hilt. It lazily creates a FragmentComponentManager and
 * wraps the fragment's context and layout inflater in FragmentContextWrapper. On attach it casts
 * the generated component to FragmentBinder to inject the fragment. getContext returns the
 * wrapper, so it is null until the first attach has run injectIfNeeded.
 */
package app.profile.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is preferred; the framework default is used only when none is returned.
        ViewModelProvider.Factory defaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultViewModelFactory != null ? defaultViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    public InjectableFragment(int i) {
        super(i);
    }

    // Wraps the base context and injects the fragment on the first attach only.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            FragmentBinder fragmentBinder = (FragmentBinder) generatedComponent();
            // The cast to ProfileDetailsFragment means any other subclass fails here with a
            // ClassCastException.
            ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) this;
            fragmentBinder.bind(profileDetailsFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameContext = false;
        // A first attach (no wrapper yet) or a reattach to the same activity passes; a different
        // activity fails the state check.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives views inflated for this fragment the
        // fragment-scoped context.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the manager once, even if several
        // threads ask at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
