/*
 * Handles clicks on the two filter buttons of the bookmark screen. The clicked button is matched
 * by view id against bookmarkCatalogsRadio and seenCatalogsRadio. The handler records which tab is
 * active in the fragment's isBookmarkTab flag and then reloads the matching list.
 */
package app.bookmark.fragment;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import v0.l.b.k;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda implements Function1 {
    public final BookmarkFragment fragment;

    public FilterClickHandler(BookmarkFragment bookmarkFragment) {
        // The arity of 1 matches invoke, which takes the clicked HichButton.
        super(1);
        this.fragment = bookmarkFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        HichButton hichButton2 = (HichButton) obj;
        k.e(hichButton2, "it");
        int clickedId = hichButton2.getId();
        HichButton bookmarkCatalogsRadio = (HichButton) this.fragment.findCachedViewById(R.id.bookmarkCatalogsRadio);
        k.d(bookmarkCatalogsRadio, "bookmarkCatalogsRadio");
        // The flag is set before the list update, so that code can read the tab that is now
        // active.
        if (clickedId == bookmarkCatalogsRadio.getId()) {
            BookmarkFragment bookmarkFragment = this.fragment;
            bookmarkFragment.isBookmarkTab = true;
            BookmarkFragment.updateBookmarkList(bookmarkFragment);
        } else {
            int clickedId2 = hichButton2.getId();
            HichButton seenCatalogsRadio = (HichButton) this.fragment.findCachedViewById(R.id.seenCatalogsRadio);
            k.d(seenCatalogsRadio, "seenCatalogsRadio");
            // A button matching neither radio id changes nothing; the handler still returns Unit.
            if (clickedId2 == seenCatalogsRadio.getId()) {
                BookmarkFragment bookmarkFragment2 = this.fragment;
                bookmarkFragment2.isBookmarkTab = false;
                BookmarkFragment.updateSeenList(bookmarkFragment2);
            }
        }
        return Unit.INSTANCE;
    }
}
