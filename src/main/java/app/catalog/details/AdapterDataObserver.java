/*
 * Applies a VisitsStatusModel from LiveData to the similar-houses adapter of the catalog details
 * fragment and redraws it.
 */
package app.catalog.details;

import app.catalog.adapter2.CatalogAdapter;
import app.domain.model2.VisitsStatusModel;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class AdapterDataObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public AdapterDataObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        VisitsStatusModel visitsStatusModel2 = (VisitsStatusModel) obj;
        CatalogAdapter similarHousesAdapter = CatalogDetailsFragment.getSimilarHousesAdapter(this.fragment);
        // If the fragment returns no adapter, this throws a NullPointerException before the model
        // is looked at.
        Objects.requireNonNull(similarHousesAdapter);
        // A null model leaves the adapter's sortOrder unchanged and skips the redraw.
        if (visitsStatusModel2 != null) {
            similarHousesAdapter.sortOrder = visitsStatusModel2;
            similarHousesAdapter.notifyDataSetChanged();
        }
    }
}
