/*
 * Keeps a catalog row's PageIndicatorView in step with its looping pager by setting the
 * indicator's selection to each newly selected page; scroll progress is ignored.
 */
package app.catalog.adapter;

import android.view.View;

import com.rd.PageIndicatorView;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.LoopingViewPager;

public final class PageIndicatorListener implements LoopingViewPager.PageChangeCallback {
   public final CatalogListAdapter.CatalogHolder holder;

   public PageIndicatorListener(CatalogListAdapter.CatalogHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onPageScrolled(int position, float offset) {
   }

   @Override
   public void onPageSelected(int position) {
      // The indicator is looked up from the holder's current itemView on each selection, not
      // cached.
      View itemView = this.holder.itemView;
      ((PageIndicatorView) itemView.findViewById(R.id.pageIndicatorView)).setSelection(position);
   }
}
