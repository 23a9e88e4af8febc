/*
 * Loads similar catalogs lazily. On each scroll of the details content it locates the
 * similar-catalogs container, and once the visible bottom reaches it, starts loading if no result
 * state exists yet.
 */
package app.visit.details.observers;

import android.graphics.Point;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import app.analytics.ScrollHelper;
import app.core.common.LoadResult;

import ir.elrara.app.R;

public final class SimilarCatalogsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final VisitDetailsDialogFragment fragment;

    public SimilarCatalogsScrollListener(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.fragment = visitDetailsDialogFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Given to ScrollHelper below; only its y is read afterwards.
        Point point = new Point();
        NestedScrollView nestedScrollView2 = (NestedScrollView) this.fragment.findViewByIdCached(R.id.contentLayout);
        v0.l.b.k.d(nestedScrollView2, "contentLayout");
        FrameLayout frameLayout = (FrameLayout) this.fragment.findViewByIdCached(R.id.similarCatalogsContainer);
        v0.l.b.k.d(frameLayout, "similarCatalogsContainer");
        ViewParent parent = frameLayout.getParent();
        v0.l.b.k.d(parent, "similarCatalogsContainer.parent");
        FrameLayout frameLayout2 = (FrameLayout) this.fragment.findViewByIdCached(R.id.similarCatalogsContainer);
        v0.l.b.k.d(frameLayout2, "similarCatalogsContainer");
        ScrollHelper.findScrollViewChild(nestedScrollView2, parent, frameLayout2, point);
        NestedScrollView nestedScrollView3 = (NestedScrollView) this.fragment.findViewByIdCached(R.id.contentLayout);
        v0.l.b.k.d(nestedScrollView3, "contentLayout");
        // i2 is the new vertical scroll offset, so height plus i2 is the visible bottom edge. For
        // example, height 1200 and offset 400 give 1600, which triggers once point.y is 1600 or
        // less.
        if (nestedScrollView3.getHeight() + i2 >= point.y) {
            LoadResult d = this.fragment.getVisitDetailsViewModel().similarCatalogsData.getValue();
            // Loading starts only while there is no result or its state is null, so later scrolls
            // do not restart it once a state is set.
            if ((d != null ? d.state : null) == null) {
                VisitDetailsDialogFragment.loadSimilarCatalogs(this.fragment);
            }
        }
    }
}
