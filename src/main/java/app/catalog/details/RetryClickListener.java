/*
 * Retry action for the commission snackbar: a click asks the shared view model of the fragment
 * held by the parent observer to load the commission details again.
 */
package app.catalog.details;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final SnackbarEventObserver parent;

    public RetryClickListener(String str, SnackbarEventObserver snackbarEventObserver) {
        this.parent = snackbarEventObserver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CatalogDetailsFragment catalogDetailsFragment = this.parent.fragment;
        String str = CatalogDetailsFragment.TAG;
        catalogDetailsFragment.getSharedViewModel().loadCommissionDetails();
    }
}
