/*
 * Base fragment that wires an ExploreFragment into Hilt dependency injection. On attach,
 * initContext wraps the host context in a FragmentContextWrapper and stores it as the context that
 * getContext returns. It then injects the fragment through the lazily created
 * FragmentComponentManager, and later attaches reuse both. Layout inflaters and the default
 * ViewModel factory also go through Hilt, so views and view models created by the fragment see the
 * same component.
 */
package app.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * This is null until the first attach, and getContext returns this field, so getContext yields
    * null before then.
    */
   public ContextWrapper componentContext;
   /**
    * Created once on first use with double-checked locking; volatile makes the fully built manager
    * visible to threads that skip the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   public HiltBaseFragment(int layoutId) {
      super(layoutId);
   }

   public final void initContext() {
      // The null check means injection runs only once, even though both onAttach overloads call
      // this method.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         ((FragmentInjector) generatedComponent()).injectFragment((ExploreFragment) this);
      }

   }

   @Override
   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is preferred, and the superclass factory is used only when none is
      // returned.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      if (factory != null) {
         return factory;
      } else {
         factory = super.getDefaultViewModelProviderFactory();
         return factory;
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // The check fails only on a re-attach to a different activity from the stored context's; a
      // first attach has no stored context and passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      CatalogHelpers.require(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wrapping the inflater gives inflated views the Hilt fragment context instead of the plain
      // host context.
      return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
   }
}
