package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import app.catalog.adapter2.CatalogAdapter;
import app.visit.details.observers.VisitDetailsDialogFragment;

import v0.l.b.k;
import kotlin.collections.CollectionsKt;

/**
 * The target must be a VisitDetailsDialogFragment. Kind 0 replaces the bookmarked ids and kind 1
 * replaces the seen ids. Both notify the adapter once, after the new contents are in place.
 */
public final class SeenIdsObserver2<T> implements Observer {
    /** Selects which list update this observer applies. */
    public final int kind;
    public final Object target;

    public SeenIdsObserver2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) o;
            CatalogAdapter catalogAdapter = VisitDetailsDialogFragment.getCatalogAdapter((VisitDetailsDialogFragment) this.target);
            catalogAdapter.bookmarkedIds.clear();
            // A null list is swapped for CollectionsKt.emptyList(), because passing null to Collection.addAll
            // throws NullPointerException.
            catalogAdapter.bookmarkedIds.addAll(list == null ? CollectionsKt.emptyList() : list);
            catalogAdapter.notifyDataSetChanged();
        } else if (i == 1) {
            List list = (List) o;
            CatalogAdapter catalogAdapter2 = VisitDetailsDialogFragment.getCatalogAdapter((VisitDetailsDialogFragment) this.target);
            // Unlike kind 0, nothing replaces a null list here.
            k.d(list, "it");
            Objects.requireNonNull(catalogAdapter2);
            k.e(list, "seenIds");
            catalogAdapter2.catalogIds.clear();
            catalogAdapter2.catalogIds.addAll(list);
            catalogAdapter2.notifyDataSetChanged();
        } else {
            // Any other kind throws NullPointerException.
            throw null;
        }
    }
}
