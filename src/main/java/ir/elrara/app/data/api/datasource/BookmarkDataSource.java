/*
 * Defines the user's bookmark operations: two list reads (bookmarks and seen catalogs), an add
 * that takes a form entity, and a remove by catalog id, each needing the caller's token.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.BookmarkFormEntity;
import ir.elrara.app.data.entity.CatalogEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface BookmarkDataSource {
    Object getBookmarks(String token,
                        Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

    Object getSeenCatalogs(String token,
                           Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

    Object addBookmark(String token,
                       BookmarkFormEntity form,
                       Continuation<? super ApiResponse.Success<String>> continuation);

    /**
     * Unlike the other calls, removal resolves to a raw Retrofit Response with no body, so a
     * non-success status comes back as a value rather than as parsed data.
     */
    Object removeBookmark(String token,
                          String catalogId,
                          Continuation<? super Response<Unit>> continuation);
}
