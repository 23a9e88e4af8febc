/*
 * Rebuilds the fragment's bookmark list on every emission of the observed LiveData. The value
 * itself is ignored; only the fact that something changed matters.
 */
package app.bookmark.fragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class BookmarkRefreshObserver<T> implements Observer {
    public final BookmarkFragment fragment;

    public BookmarkRefreshObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list = (List) obj;
        BookmarkFragment.updateBookmarkList(this.fragment);
    }
}
