/*
 * Pushes a VisitsStatusModel from LiveData into the bookmark adapter's configuration and redraws
 * the list.
 */
package app.bookmark.fragment;

import app.domain.model2.VisitsStatusModel;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class BookmarkSummaryObserver<T> implements Observer<T> {
    public final BookmarkFragment fragment;

    public BookmarkSummaryObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        VisitsStatusModel visitsStatusModel = (VisitsStatusModel) t;
        CatalogAdapter catalogAdapter = this.fragment.bookmarkAdapter;
        if (catalogAdapter != null) {
            // A null model is skipped, so the adapter keeps its previous configuration and is not
            // redrawn.
            if (visitsStatusModel != null) {
                catalogAdapter.configuration = visitsStatusModel;
                catalogAdapter.notifyDataSetChanged();
            }
        } else {
            // Reached only when the fragment has no adapter yet; the method then ends in throw
            // null instead of returning.
            k.k("bookmarkRecyclerAdapter");
            throw null;
        }
    }
}
