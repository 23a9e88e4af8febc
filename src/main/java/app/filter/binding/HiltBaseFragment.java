/*
 * Base dialog that wires a FilterDialogFragment into a Hilt component. On the first attach it
 * wraps the host context, lazily builds a FragmentComponentManager, and asks the component to
 * inject the fragment. The wrapper field doubles as the done flag, so later attaches skip
 * injection. Layout inflation and getContext both go through that wrapper, and view models use
 * Hilt's fragment factory when one exists.
 */
package app.filter.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.base.BaseDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseDialog implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach. Once set, getContext returns it and its presence marks injection
   * as done.
   */
  public ContextWrapper contextWrapper;
  /**
   * volatile, so the unlocked read in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  // Lazily creates the component manager (double-checked locking).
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped with this fragment rather than the bare inflater
    // context.
    return LayoutInflater.from(new FragmentContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, because the wrapper is created there.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
         DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory == null) {
      // No factory supplied, fall back to the inherited one.
      return super.getDefaultViewModelProviderFactory();
    }
    return defaultFactory;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is allowed only when the stored wrapper still resolves to the same activity;
    // otherwise checkState fails with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    injectFragmentOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectFragmentOnce();
  }

  public final void injectFragmentOnce() {
    if (contextWrapper == null) {
      // The wrapper is assigned before injection, so a second call from either onAttach overload
      // does nothing.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // The cast requires this instance to be a FilterDialogFragment; any other subclass fails
      // here with a ClassCastException.
      injector.injectFilterDialogFragment((FilterDialogFragment) this);
    }
  }
}
