/*
 * Observer that writes each emitted String into the toolbar's zone-name TextView, passing a null
 * value to setText unchanged.
 */
package app.catalog.adapter;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import ir.elrara.app.R;

public final class ZoneNameObserver<T> implements Observer {
   public final ExploreFragment fragment;

   public ZoneNameObserver(ExploreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object obj) {
      String it = (String) obj;
      TextView textView = (TextView) fragment.findViewCached(R.id.toolbarZoneNameTextView);
      textView.setText(it);
   }
}
