/*
 * Sets up Hilt injection for DistrictSearchDialog. On attach it wraps the host context in a
 * fragment context wrapper and asks a lazily built fragment component to inject the dialog. The
 * component manager is created once under a lock. getContext returns the wrapped context, and
 * layout inflation goes through a wrapper as well, so views inflated by the dialog see the same
 * component. Injected members are only usable after onAttach has run.
 */
package app.district.search2;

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
 * Hilt base class of DistrictSearchDialog that wraps its context and injects it on attach.
 */
public abstract class HiltSearchFragment extends BaseDialog implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Volatile, and created with componentLock using double-checked locking; the second null check
   * inside the lock stops two threads from each building a manager.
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
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    // Wraps the context and injects the dialog only on the first call
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((SearchFragmentInjector) generatedComponent()).injectDistrictSearchDialog((DistrictSearchDialog) this);
    }
  }

  @Override
  public Context getContext() {
    // Stays null until injectIfNeeded has run during attach, so a caller before attachment gets
    // null rather than the host context.
    return componentContext;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = CatalogHelpers.getDefaultViewModelFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;
    // A retained dialog that is re-attached to a different activity fails this check instead of
    // keeping a component tied to the old activity.
    CatalogHelpers.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // Both onAttach overloads call injectIfNeeded, and its null check makes the injection happen
    // only once.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
}
