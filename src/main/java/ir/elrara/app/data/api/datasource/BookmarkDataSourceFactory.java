/*
 * Hands out the bookmark data source; create() returns the same injected CloudBookmarkDataSource
 * every time it is called.
 */
package ir.elrara.app.data.api.datasource;

public final class BookmarkDataSourceFactory {
    private final CloudBookmarkDataSource cloudBookmarkDataSource;

    public BookmarkDataSourceFactory(CloudBookmarkDataSource cloudBookmarkDataSource) {
        this.cloudBookmarkDataSource = cloudBookmarkDataSource;
    }

    public final BookmarkDataSource create() {
        return this.cloudBookmarkDataSource;
    }
}
