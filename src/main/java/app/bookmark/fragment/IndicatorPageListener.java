/*
 * Keeps a card's page indicator in step with its looping image pager. On each page change it
 * selects the same index in the holder's PageIndicatorView; scroll progress is ignored.
 */
package app.bookmark.fragment;

import com.rd.PageIndicatorView;

import app.domain.model2.CatalogModel;
import ir.elrara.app.presentation.common.view.LoopingViewPager;

public final class IndicatorPageListener implements LoopingViewPager.PageChangeCallback {
    public final CatalogAdapter.CatalogViewHolder owner;

    @Override
    public void onPageSelected(int i) {
        PageIndicatorView pageIndicatorView = owner.pageIndicator;
        // The index is passed on exactly as the pager reports it, with no range adjustment.
        pageIndicatorView.setSelection(i);
    }

    public IndicatorPageListener(CatalogModel catalogModel, CatalogAdapter.CatalogViewHolder viewHolder) {
        this.owner = viewHolder;
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }
}
