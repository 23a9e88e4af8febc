/*
 * Reloads catalog details when the attached view is clicked; which view was clicked is not used.
 */
package app.catalog.details;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final CatalogDetailsFragment fragment;

    public ActionClickListener(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CatalogDetailsFragment catalogDetailsFragment = this.fragment;
        String str = CatalogDetailsFragment.TAG;
        catalogDetailsFragment.loadCatalogDetails();
    }
}
