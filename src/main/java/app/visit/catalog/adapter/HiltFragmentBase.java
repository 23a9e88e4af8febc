package app.visit.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.details2.m2;

/** Hilt base that injects IxvoNexFragment when it is attached. */
public abstract class HiltFragmentBase extends BaseFragment implements r0.a.b.b<Object>  {
  /**
   * Volatile so the unlocked read in m() sees a fully built instance.
   */
  public volatile r0.a.a.b.c.e componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper viewContext;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the component manager at most once, under componentLock, even with concurrent callers.
   */
  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new r0.a.a.b.c.e(this);
        }
      }
    }
    return componentManager.m();
  }

  /**
   * Injects only once: viewContext is set before inject runs, so later or nested calls find it
   * non-null. It uses super.getContext() because this class's getContext returns viewContext,
   * which is still null here.
   */
  public final void injectIfNeeded() {
    if (viewContext == null) {
      viewContext = new r0.a.a.b.c.f(super.getContext(), this);
      ((IxvoNexInjector) m()).inject((IxvoNexFragment) this);
    }
  }

  /**
   * Returns null until the fragment has been attached.
   */
  @Override
  public Context getContext() {
    return viewContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new r0.a.a.b.c.f(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, while viewContext is still null; after that it compares
    // against the new activity.
    ContextWrapper contextWrapper = viewContext;
    m2.n(
        contextWrapper == null || r0.a.a.b.c.e.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = m2.J(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
