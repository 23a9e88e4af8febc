/*
 * Deferred lookup, used by FilterAdapter's holder through a lazy value, that finds the
 * removeFilterBtn ImageView inside the given row view when invoked.
 */
package app.catalog.adapter;

import android.view.View;
import android.widget.ImageView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveButtonFinder extends Lambda implements Function0 {
   public final View view;

   public RemoveButtonFinder(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      ImageView removeButton = (ImageView) this.view.findViewById(R.id.removeFilterBtn);
      return removeButton;
   }
}
