/*
 * Adds Hilt injection to the feedback dialog, which is built on BaseDialog. The first onAttach
 * wraps the host context once, lazily creates the fragment component manager, and uses its
 * component to inject the concrete FeedbackDialog. After that, getContext and the layout inflater
 * both hand out that wrapper, so callers and inflated views share the dialog's component. The
 * default view model factory comes from Hilt and falls back to BaseDialog's own only when Hilt
 * returns null.
 */
package app.feedback.getform.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.core.ui.base.BaseDialog;

public abstract class FeedbackDialogBase extends BaseDialog implements GeneratedComponentManager<Object> {
    
  // Generated Component holder.
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Lock for the double-checked creation in generatedComponent; with the volatile field, every
   * thread sees the single published manager.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  /**
   * Stays null until the first attach; a non-null value marks injection as already done.
   */
  public ContextWrapper contextWrapper;

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // The wrapper is assigned before the inject call, so a second onAttach finds it set and
      // skips injection; the cast throws unless this object is really a FeedbackDialog.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((FeedbackInjector) generatedComponent()).injectFeedbackDialog((FeedbackDialog) this);
    }
  }
  @Override
  public Context getContext() {
    // Returns null until onAttach has run injectIfNeeded.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
}
