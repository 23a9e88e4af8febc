/*
 * Creates a Hilt fragment component on first use and injects the fragment through IxvoNexInjector
 * when it is first attached. generatedComponent creates the manager once under componentLock.
 * injectIfNeeded uses a null viewContext as its run-once flag, and both onAttach overloads call
 * it. getContext and the layout inflater then return wrappers tied to this fragment, so views
 * resolve through its component.
 */
package app.visit.catalog.adapter;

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

/** Hilt base that injects IxvoNexFragment when it is attached. */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object>  {
  /**
   * Volatile so the unlocked read in generatedComponent() sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Null until the first attach, then set once and kept, so it also marks that injection has run.
   */
  public ContextWrapper viewContext;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null test inside the lock stops two threads that both saw
    // null from each building a manager.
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
      // The wrapper is assigned before injecting, so a later call, such as from the other onAttach
      // overload, skips injection.
      viewContext = new FragmentContextWrapper(super.getContext(), this);
      ((IxvoNexInjector) generatedComponent()).inject((IxvoNexFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after it the wrapper rather than the raw host
    // context.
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
    // A second attach must come from the same activity the existing wrapper belongs to, otherwise
    // checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the Hilt view model factory and falls back to the base factory only when none is
    // returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
