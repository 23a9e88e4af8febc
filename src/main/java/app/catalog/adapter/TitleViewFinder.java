/*
 * Deferred lookup for FilterAdapter's holder that returns the row's filterTitleTv TextView when
 * invoked, so the search runs when the lazy title is read, not at construction.
 */
package app.catalog.adapter;

import android.view.View;
import android.widget.TextView;

import ir.elrara.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleViewFinder extends Lambda implements Function0 {
   public final View view;

   public TitleViewFinder(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      TextView titleView = (TextView) this.view.findViewById(R.id.filterTitleTv);
      return titleView;
   }
}
