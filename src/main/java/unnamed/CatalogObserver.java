/*
 * Pushes observed LiveData values into both adapters of an ExploreFragment, the slider adapter and
 * the list adapter, choosing the update by the kind code fixed at construction. Kind 0 replaces
 * the bookmarked ids, kind 1 replaces the seen ids and kind 2 installs a VisitsStatusModel. Each
 * branch updates the slider adapter first and then the list adapter, redrawing each with
 * notifyDataSetChanged.
 */
package unnamed;

import java.util.List;

import androidx.lifecycle.Observer;

import app.domain.model2.VisitsStatusModel;
import app.catalog.adapter.CatalogAdapter;
import app.catalog.adapter.CatalogListAdapter;
import app.catalog.adapter.ExploreFragment;

public final class CatalogObserver<T> implements Observer<T> {
    /**
     * Selects the branch of onChanged: 0, 1 and 2 are handled, and any other value makes onChanged
     * throw a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to ExploreFragment in every branch, so it must be one.
     */
    public final Object target;

    public CatalogObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) t;
            CatalogAdapter adapter = ((ExploreFragment) this.target).sliderAdapter;
            // Clearing before addAll replaces the ids rather than merging, so ids dropped upstream
            // disappear from the adapter.
            adapter.bookmarkedIds.clear();
            // For both adapters a null list is replaced by kotlin.collections.CollectionsKt.emptyList().
            adapter.bookmarkedIds.addAll(list != null ? list : kotlin.collections.CollectionsKt.emptyList());
            adapter.notifyDataSetChanged();
            CatalogListAdapter catalogListAdapter = ((ExploreFragment) this.target).catalogAdapter;
            catalogListAdapter.bookmarkIds.clear();
            catalogListAdapter.bookmarkIds.addAll(list != null ? list : kotlin.collections.CollectionsKt.emptyList());
            catalogListAdapter.notifyDataSetChanged();
        } else if (i == 1) {
            List list2 = (List) t;
            CatalogAdapter adapter2 = ((ExploreFragment) this.target).sliderAdapter;
            adapter2.zoneCodes.clear();
            // Seen ids go to zoneCodes here but to selectedIds in the list adapter.
            adapter2.zoneCodes.addAll(list2);
            adapter2.notifyDataSetChanged();
            CatalogListAdapter catalogListAdapter2 = ((ExploreFragment) this.target).catalogAdapter;
            catalogListAdapter2.selectedIds.clear();
            catalogListAdapter2.selectedIds.addAll(list2);
            catalogListAdapter2.notifyDataSetChanged();
        } else if (i == 2) {
            VisitsStatusModel visitsStatusModel = (VisitsStatusModel) t;
            CatalogAdapter adapter3 = ((ExploreFragment) this.target).sliderAdapter;
            // A null model keeps each adapter's previous value and skips its redraw.
            if (visitsStatusModel != null) {
                adapter3.catalogFilter = visitsStatusModel;
                adapter3.notifyDataSetChanged();
            }
            CatalogListAdapter catalogListAdapter3 = ((ExploreFragment) this.target).catalogAdapter;
            if (visitsStatusModel != null) {
                catalogListAdapter3.settings = visitsStatusModel;
                catalogListAdapter3.notifyDataSetChanged();
            }
        } else {
            throw null;
        }
    }
}
