/*
 * Declares bookmark calls as Flows of Result: two return CatalogItem lists for a uuid, one adds
 * from a BookmarkForm and yields a String, and one removes by catalog id with an untyped Result.
 */
package app.api;

import app.model.BookmarkForm;
import app.model.CatalogItem;
import app.model.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface BookmarkApi {
    Flow<Result<List<CatalogItem>>> getBookmarks(String uuid);

    Flow<Result<List<CatalogItem>>> getSeenCatalogs(String uuid);

    Flow<Result<String>> addBookmark(String uuid, BookmarkForm form);

    Flow<Result> removeBookmark(String uuid, String catalogId);
}
