/*
 * Talks to the bookmark (wishlist) endpoints over HTTP. The constructor gets a proxy of the nested
 * BookmarkWebService from WebServiceFactory once, and each public method builds a fresh header map
 * holding "Bearer " plus the token, then forwards to the matching proxy method with the caller's
 * Continuation. No state beyond the proxy is kept, so the methods need no particular call order.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.BookmarkFormEntity;
import ir.elrara.app.data.entity.CatalogEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class CloudBookmarkDataSource implements BookmarkDataSource {
    /**
     * Created once in the constructor and reused by all four operations.
     */
    private final BookmarkWebService bookmarkWebService;

    public CloudBookmarkDataSource(WebServiceFactory webServiceFactory) {
        BookmarkWebService serviceClass = webServiceFactory.createService(BookmarkWebService.class);
        this.bookmarkWebService = serviceClass;
    }

    @Override
    public Object getBookmarks(String token,
                               Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation) {
        // A new map per call keeps headers from carrying over between requests; Java string
        // concatenation turns a null token into "Bearer null" rather than failing.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        return bookmarkWebService.getWishList(headers, continuation);
    }

    @Override
    public Object getSeenCatalogs(String token,
                                  Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        return bookmarkWebService.getSeenList(headers, continuation);
    }

    @Override
    public Object addBookmark(String token,
                              BookmarkFormEntity form,
                              Continuation<? super ApiResponse.Success<String>> continuation) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        // The form object is sent as the POST body; how it is serialized depends on the converter
        // that WebServiceFactory sets up.
        return bookmarkWebService.addToWishList(headers, form, continuation);
    }

    @Override
    public Object removeBookmark(String token,
                                 String catalogId,
                                 Continuation<? super Response<Unit>> continuation) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        // catalogId fills the {catalogId} path segment, e.g. "42" gives rest/v3/wishlist/42;
        // Retrofit URL-encodes the value before inserting it.
        return bookmarkWebService.removeFromWishList(headers, catalogId, continuation);
    }

    /**
     * Paths are relative to the base URL set up by WebServiceFactory; the add posts to
     * rest/v3/wishlist, while removal sends DELETE to that same path plus the id.
     */
    public interface BookmarkWebService {
        @GET("rest/v3/catalogs/users/wishlist/wish")
        Object getWishList(@HeaderMap HashMap<String, Object> headers,
                           Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

        @GET("rest/v3/catalogs/users/wishlist/seen")
        Object getSeenList(@HeaderMap HashMap<String, Object> headers,
                           Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

        @POST("rest/v3/wishlist")
        Object addToWishList(@HeaderMap HashMap<String, Object> headers,
                             @Body BookmarkFormEntity form,
                             Continuation<? super ApiResponse.Success<String>> continuation);

        /**
         * Declared as Response<Unit> so the call yields status and headers without parsing a body.
         */
        @DELETE("rest/v3/wishlist/{catalogId}")
        Object removeFromWishList(@HeaderMap HashMap<String, Object> headers,
                                  @Path("catalogId") String catalogId,
                                  Continuation<? super Response<Unit>> continuation);
    }
}
