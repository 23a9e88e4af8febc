/*
 * On a click, collapses the host fragment's app bar and then scrolls its nested scroll view until
 * the nearby-places card is in view. The views are looked up through the host on each click rather
 * than kept here, so they come from the fragment's current layout.
 */
package catalog.callback;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.analytics.ViewAnimator;
import app.catalog.details.CatalogDetailsFragment;

import ir.elrara.app.R;

public final class NearbyClickListener implements View.OnClickListener {
    public final CatalogDetailsFragment host;

    public NearbyClickListener(CatalogDetailsFragment catalogDetailsFragment) {
        this.host = catalogDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AppBarLayout) this.host.findCachedViewById(R.id.appBarLayout)).setExpanded(false);
        NestedScrollView nestedScrollView = (NestedScrollView) this.host.findCachedViewById(R.id.scroll);
        CardView cardView = (CardView) this.host.findCachedViewById(R.id.nearbyCardView);
        ViewAnimator.scrollToView(nestedScrollView, cardView, 10);
    }
}
