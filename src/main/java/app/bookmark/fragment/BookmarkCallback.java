package app.bookmark.fragment;

/**
 * Implemented by the object that HiltBookmarkFragment casts from generatedComponent() to inject itself.
 */
public interface BookmarkCallback {
    void injectBookmarkFragment(BookmarkFragment bookmarkFragment);
}
