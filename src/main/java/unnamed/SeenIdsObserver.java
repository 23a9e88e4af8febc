/*
 * Feeds LiveData values into the catalogsAdapter of a SaveSearchResultFragment, choosing the
 * update by the kind code. Kind 0 replaces the bookmarked ids, kind 1 the selected ids and kind 2
 * sets the adapter's stateResolver; each redraws the adapter, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import java.util.List;

import androidx.lifecycle.Observer;

import app.domain.model2.VisitsStatusModel;
import app.savesearch.result.CatalogAdapter;
import app.savesearch.result.SaveSearchResultFragment;

public final class SeenIdsObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public SeenIdsObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                List list = (List) t;
                CatalogAdapter adapter = ((SaveSearchResultFragment) this.target).catalogsAdapter;
                // Clear then addAll replaces the selection wholesale; unlike kind 0, the incoming
                // list gets no empty-list substitution.
                adapter.selectedIds.clear();
                adapter.selectedIds.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (i == 2) {
                VisitsStatusModel visitsStatusModel = (VisitsStatusModel) t;
                CatalogAdapter adapter2 = ((SaveSearchResultFragment) this.target).catalogsAdapter;
                // A null model leaves the previous stateResolver and skips the redraw.
                if (visitsStatusModel != null) {
                    adapter2.stateResolver = visitsStatusModel;
                    adapter2.notifyDataSetChanged();
                }
            } else {
                throw null;
            }
        } else {
            List list2 = (List) t;
            CatalogAdapter adapter3 = ((SaveSearchResultFragment) this.target).catalogsAdapter;
            // Cleared first so bookmarks removed upstream vanish from the adapter.
            adapter3.bookmarkedIds.clear();
            // A null bookmark list is replaced by kotlin.collections.CollectionsKt.emptyList().
            adapter3.bookmarkedIds.addAll(list2 == null ? kotlin.collections.CollectionsKt.emptyList() : list2);
            adapter3.notifyDataSetChanged();
        }
    }
}
