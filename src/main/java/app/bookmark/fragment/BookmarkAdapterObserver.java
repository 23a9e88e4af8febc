/*
 * Keeps the bookmark adapter's set of bookmarked ids in step with a LiveData list. Each emission
 * replaces the adapter's ids, and the adapter redraws only when it is not in bookmark mode.
 */
package app.bookmark.fragment;

import java.util.List;

import androidx.lifecycle.Observer;

import v0.l.b.k;
import kotlin.collections.CollectionsKt;

public final class BookmarkAdapterObserver<T> implements Observer {
    public final BookmarkFragment fragment;

    public BookmarkAdapterObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list2 = (List) obj;
        CatalogAdapter catalogAdapter = this.fragment.bookmarkAdapter;
        if (catalogAdapter != null) {
            // Clearing before adding replaces the ids rather than merging them, so ids removed
            // upstream disappear; a null list leaves the ids empty.
            catalogAdapter.bookmarkedIds.clear();
            catalogAdapter.bookmarkedIds.addAll(list2 == null ? CollectionsKt.emptyList() : list2);
            // In bookmark mode the ids are still updated, but no redraw is requested here.
            if (!catalogAdapter.isBookmarkMode) {
                catalogAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Reached only when the fragment has no adapter yet; the method then ends in throw null
        // instead of returning.
        k.k("bookmarkRecyclerAdapter");
        throw null;
    }
}
