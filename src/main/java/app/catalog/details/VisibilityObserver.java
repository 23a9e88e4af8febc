/*
 * Switches the catalog details screen between its loading and content states according to a
 * Boolean from LiveData: true shows loading, false shows content. A null value does not reach
 * either branch.
 */
package app.catalog.details;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class VisibilityObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public VisibilityObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean bool2 = (Boolean) obj;
        k.d(bool2, "show");
        if (bool2.booleanValue()) {
            CatalogDetailsFragment.showLoadingState(this.fragment);
        } else {
            CatalogDetailsFragment.showContentState(this.fragment);
        }
    }
}
