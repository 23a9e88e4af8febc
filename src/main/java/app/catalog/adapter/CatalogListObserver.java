/*
 * Replaces the slider adapter's catalog list with each emitted list and redraws the whole slider.
 */
package app.catalog.adapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ir.elrara.app.R;

import java.util.List;

public final class CatalogListObserver<T> implements Observer<T> {
   public final ExploreFragment fragment;

   public CatalogListObserver(ExploreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T value) {
      List catalogs = (List) value;
      CatalogAdapter sliderAdapter = this.fragment.sliderAdapter;
      sliderAdapter.catalogList.clear();
      sliderAdapter.catalogList.addAll(catalogs);
      sliderAdapter.notifyDataSetChanged();
      // For a non-empty list, the slider jumps back to the first item and that item is reported as
      // selected, so the selection matches what is visible; an empty list only clears the slider.
      if (!catalogs.isEmpty()) {
         ((RecyclerView) this.fragment.findViewCached(R.id.sliderRecyclerView)).scrollToPosition(0);
         this.fragment.getExploreViewModel().onCatalogSelected(0);
      }

   }
}
