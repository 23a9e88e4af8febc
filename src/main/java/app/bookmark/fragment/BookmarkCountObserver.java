package app.bookmark.fragment;

import java.util.List;

import p0.p.u;

/**
 * Ignores the emitted list and refreshes the seen list on every emission.
 */
public final class BookmarkCountObserver<T> implements u<T> {
    public final BookmarkFragment fragment;

    public BookmarkCountObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // p0.p.u
    public final void a(T t) {
        List list = (List) t;
        BookmarkFragment.updateSeenList(this.fragment);
    }
}
