/*
 * Pager callback that reports a catalog as selected to the owning adapter's ExploreListener,
 * together with the holder's adapter position.
 */
package app.catalog.adapter;

import h.a.a.a.a.a.a.explorelisteners.ExploreListener;
import app.presentation.widget.pager.Callback;
import app.domain.model2.CatalogModel;

public final class FilterSelectCallback implements Callback {
   public final CatalogListAdapter.CatalogHolder holder;
   public final CatalogModel item;

   public FilterSelectCallback(CatalogListAdapter.CatalogHolder holder, CatalogModel item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onTriggered() {
      ExploreListener listener = this.holder.adapter.listener;
      if (listener != null) {
         // The position is read when the callback fires, not when the row was bound, so it
         // reflects where the row is at that moment.
         listener.onItemSelected(this.item, this.holder.getAdapterPosition());
      }

   }
}
