/*
 * Refreshes the fragment's seen list whenever the observed LiveData emits. The emitted value is
 * not used, so any emission, even an unchanged list, triggers updateSeenList.
 */
package app.bookmark.fragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class BookmarkCountObserver<T> implements Observer<T> {
    public final BookmarkFragment fragment;

    public BookmarkCountObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        List list = (List) t;
        BookmarkFragment.updateSeenList(this.fragment);
    }
}
