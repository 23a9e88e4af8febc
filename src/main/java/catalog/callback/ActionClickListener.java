/*
 * Click listener that asks the catalog details fragment it was given to toggle its bookmark; it
 * holds that fragment and does nothing else.
 */
package catalog.callback;

import android.view.View;

import app.catalog.details.CatalogDetailsFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final CatalogDetailsFragment host;

    public ActionClickListener(CatalogDetailsFragment catalogDetailsFragment) {
        this.host = catalogDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.toggleBookmark();
    }
}
