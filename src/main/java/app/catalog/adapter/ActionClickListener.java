/*
 * Click handler that forwards a tap to the adapter's ExploreListener as an onMapIdle call, and
 * does nothing while no listener is set.
 */
package app.catalog.adapter;

import android.view.View;

import h.a.a.a.a.a.a.explorelisteners.ExploreListener;

public final class ActionClickListener implements View.OnClickListener {
   public final CatalogListAdapter fragment;

   public ActionClickListener(CatalogListAdapter fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The listener is read at click time, so one set after construction is still reached.
      ExploreListener listener = this.fragment.listener;
      if (listener != null) {
         listener.onMapIdle();
      }

   }
}
