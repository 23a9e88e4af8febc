/*
 * Dialog base class that attaches itself to a Hilt fragment component. Both onAttach overloads
 * call injectIfNeeded, which wraps the host context in a FragmentContextWrapper once and passes
 * the fragment to the component's onFragmentReady. getContext hands out that wrapper instead of
 * the raw context, and layout inflaters are wrapped the same way. The component manager is created
 * on first use and guarded by componentLock, so concurrent callers share one instance.
 */
package app.login.enter;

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

public abstract class HiltBaseFragment extends BaseDialog implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a manager fully published
    * by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Null until the first attach; it also serves as the flag showing that onFragmentReady has
    * already run.
    */
   public ContextWrapper contextWrapper;

   /**
    * The cast to EnterFragment means only that subclass can get through here. The null check makes
    * a second attach skip reinjection.
    */
   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         ((FragmentCallback)this.generatedComponent()).onFragmentReady((EnterFragment)this);
      }
   }

   @Override
   public Context getContext() {
      // Null before the first attach; after that it is the fragment-scoped wrapper rather than the
      // activity context.
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      // Uses the superclass factory when getFragmentFactory returns null.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A fragment reattached to a different activity would still hold the wrapper for the old
      // one. checkState then throws IllegalStateException with this message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   // lazily creates the component manager with double-checked locking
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
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment therefore get the fragment-scoped wrapper as their
      // context.
      return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
   }
}
