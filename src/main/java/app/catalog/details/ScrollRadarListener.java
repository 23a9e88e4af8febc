/*
 * Loads similar catalogs lazily, once the user scrolls down to the radar card in the details
 * scroll view. On each scroll event it locates radarContainer inside the scroll view and compares
 * that position with the new vertical scroll offset. After a request has given similarCatalogs a
 * state, every later scroll returns at once.
 */
package app.catalog.details;

import android.graphics.Point;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.analytics.ScrollHelper;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;

import ir.elrara.app.R;

import v0.l.b.k;

public final class ScrollRadarListener implements NestedScrollView.OnScrollChangeListener {
    public final CatalogDetailsFragment fragment;

    public ScrollRadarListener(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.b
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CatalogDetailsFragment catalogDetailsFragment = this.fragment;
        String str = CatalogDetailsFragment.TAG;
        LoadResult d = catalogDetailsFragment.getCatalogDetailsViewModel().similarCatalogs.getValue();
        // Similar catalogs were already requested
        if ((d != null ? d.state : null) != null) {
            return;
        }
        Point point = new Point();
        NestedScrollView nestedScrollView2 = (NestedScrollView) this.fragment._$_findCachedViewById(R.id.scroll);
        k.d(nestedScrollView2, "scroll");
        CardView cardView = (CardView) this.fragment._$_findCachedViewById(R.id.radarContainer);
        k.d(cardView, "radarContainer");
        ViewParent parent = cardView.getParent();
        k.d(parent, "radarContainer.parent");
        CardView cardView2 = (CardView) this.fragment._$_findCachedViewById(R.id.radarContainer);
        k.d(cardView2, "radarContainer");
        // The radar card, its parent and the scroll view are passed in, and point is filled in so
        // that point.y can be read as the card's position within the scrolled content.
        ScrollHelper.findScrollViewChild(nestedScrollView2, parent, cardView2, point);
        // The second argument is the new vertical scroll offset. For example, with the card at y
        // 1200, scrolling to 1250 triggers the load, while scrolling to 1100 does not.
        if (i2 >= point.y) {
            CatalogHelpers.loadSimilarCatalogs(this.fragment);
        }
    }
}
