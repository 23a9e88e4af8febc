/*
 * Swaps between two groups of toolbar items as the app bar moves. Fully expanded shows
 * normalToolbarItems and hides collapsedToolbarItems, and fully collapsed does the opposite. Any
 * other state leaves both as they were, so while the bar is partly scrolled the group from the
 * last full state stays visible.
 */
package catalog.callback;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.appbar.state.AppBarStateListener;
import app.catalog.details.CatalogDetailsFragment;

import ir.elrara.app.R;

public final class ToolbarVisibilityListener extends AppBarStateListener {
    public final CatalogDetailsFragment host;

    public ToolbarVisibilityListener(CatalogDetailsFragment catalogDetailsFragment) {
        this.host = catalogDetailsFragment;
    }

    @Override // app.appbar.state.AppBarStateListener
    public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
        // Each branch shows one group and hides the other with GONE (8) rather than INVISIBLE, so
        // the hidden group takes no layout space.
        if (state == AppBarStateListener.State.EXPANDED) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.host.findCachedViewById(R.id.normalToolbarItems);
            constraintLayout.setVisibility(0);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) this.host.findCachedViewById(R.id.collapsedToolbarItems);
            constraintLayout2.setVisibility(8);
        } else if (state == AppBarStateListener.State.COLLAPSED) {
            ConstraintLayout constraintLayout3 = (ConstraintLayout) this.host.findCachedViewById(R.id.normalToolbarItems);
            constraintLayout3.setVisibility(8);
            ConstraintLayout constraintLayout4 = (ConstraintLayout) this.host.findCachedViewById(R.id.collapsedToolbarItems);
            constraintLayout4.setVisibility(0);
        }
    }
}
