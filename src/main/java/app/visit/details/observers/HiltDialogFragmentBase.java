/*
 * Creates a Hilt component for this dialog on first use and, on first attach, passes the dialog as
 * VisitDetailsDialogFragment to VisitNavigator.navigate. generatedComponent builds the manager
 * once under componentLock, and injectIfNeeded treats a null viewContext as not yet done.
 * getContext and the layout inflater then return wrappers bound to this fragment.
 */
package app.visit.details.observers;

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

/** Hilt base that injects VisitDetailsDialogFragment when it is attached. */
public abstract class HiltDialogFragmentBase extends BaseDialog implements GeneratedComponentManager<Object>  {
  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Null until the first attach, then set once, so it also marks that navigate has run.
   */
  public ContextWrapper viewContext;

  @Override
  public final Object generatedComponent() {
    // The second null test inside the lock stops two threads that both saw null from each building
    // a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (viewContext == null) {
      // Assigned before calling navigate, so the other onAttach overload calling again does not
      // repeat it.
      viewContext = new FragmentContextWrapper(super.getContext(), this);
      ((VisitNavigator) generatedComponent()).navigate((VisitDetailsDialogFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach.
    return viewContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = viewContext;
    // A repeat attach must come from the activity the existing wrapper belongs to, otherwise
    // checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the Hilt view model factory and falls back to the base one only when none is
    // returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
