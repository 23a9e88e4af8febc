package app.api;

import app.model.BookmarkForm;
import app.model.CatalogItem;
import app.model.Result;

import java.util.List;

import m0.a.p1.b;

public interface BookmarkApi {
    b<Result<List<CatalogItem>>> getBookmarks(String uuid);

    b<Result<List<CatalogItem>>> getSeenCatalogs(String uuid);

    b<Result<String>> addBookmark(String uuid, BookmarkForm form);

    /**
     * removeBookmark returns a raw Result, so no typed payload comes back.
     */
    b<Result> removeBookmark(String uuid, String catalogId);
}
