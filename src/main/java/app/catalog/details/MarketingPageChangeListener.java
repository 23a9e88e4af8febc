/*
 * Keeps the marketing page indicator and the view model's stored index in step with the pager's
 * selected page. The field named fragment holds the MarketingAdapter, whose pageCount maps pager
 * positions onto indicator dots.
 */
package app.catalog.details;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.catalog.adapter2.MarketingAdapter;

import ir.elrara.app.R;

import v0.l.b.k;

public final class MarketingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CatalogDetailsFragment catalogFragment;
    public final MarketingAdapter fragment;

    public MarketingPageChangeListener(MarketingAdapter marketingAdapter, CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = marketingAdapter;
        this.catalogFragment = catalogDetailsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        PageIndicatorView pageIndicatorView = (PageIndicatorView) this.catalogFragment._$_findCachedViewById(R.id.marketingPageIndicator);
        k.d(pageIndicatorView, "marketingPageIndicator");
        // The remainder wraps pager positions past the last page back onto the dots: with
        // pageCount 3, position 7 selects dot 1. A pageCount of 0 makes this an integer division
        // by zero.
        pageIndicatorView.setSelection(i % this.fragment.pageCount);
        // The raw position, not the wrapped one, is stored, so the view model keeps the exact
        // pager position.
        this.catalogFragment.getCatalogDetailsViewModel().currentIndex = i;
    }
}
