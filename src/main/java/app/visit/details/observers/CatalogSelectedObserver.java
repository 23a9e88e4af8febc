/*
 * Observes VisitsStatusModel values and pushes each non-null one into the fragment's
 * similar-catalogs adapter as its sortOrder, then redraws the whole list.
 */
package app.visit.details.observers;

import app.catalog.adapter2.CatalogAdapter;
import app.domain.model2.VisitsStatusModel;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class CatalogSelectedObserver<T> implements Observer<T> {
    public final VisitDetailsDialogFragment this$0;

    public CatalogSelectedObserver(VisitDetailsDialogFragment visitDetailsDialogFragment) {
        this.this$0 = visitDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        VisitsStatusModel visitsStatusModel = (VisitsStatusModel) t;
        CatalogAdapter access$getSimilarCatalogsAdapter = VisitDetailsDialogFragment.access$getSimilarCatalogsAdapter(this.this$0);
        // The adapter is required before the null check, so a missing adapter throws a
        // NullPointerException even when the new value is null.
        Objects.requireNonNull(access$getSimilarCatalogsAdapter);
        if (visitsStatusModel != null) {
            access$getSimilarCatalogsAdapter.sortOrder = visitsStatusModel;
            access$getSimilarCatalogsAdapter.notifyDataSetChanged();
        }
    }
}
