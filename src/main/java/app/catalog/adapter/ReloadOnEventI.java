/*
 * Callback that ignores its event argument, reloads the saved searches through the explore view
 * model, and returns Unit as a Kotlin function.
 */
package app.catalog.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnEventI extends Lambda implements Function1 {
   public final ExploreFragment fragment;

   public ReloadOnEventI(ExploreFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object event) {
      this.fragment.getExploreViewModel().loadSaveSearches();
      return Unit.INSTANCE;
   }
}
