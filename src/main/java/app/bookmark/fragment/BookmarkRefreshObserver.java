package app.bookmark.fragment;

import java.util.List;

import p0.p.u;

/**
 * Ignores the emitted list and rebuilds the bookmark list from the fragment on every emission.
 */
public final class BookmarkRefreshObserver<T> implements u {
    public final BookmarkFragment fragment;

    public BookmarkRefreshObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // p0.p.u
    public void a(Object obj) {
        List list = (List) obj;
        BookmarkFragment.updateBookmarkList(this.fragment);
    }
}
