/*
 * Runs catalog searches over HTTP through a proxy of the nested CatalogWebService obtained once
 * from WebServiceFactory. The two search methods first write fixed entries into the caller's
 * filter map and send it as query parameters, while the similar-catalog lookup is the only method
 * here that sends an authorization header, and it uses fixed paging values. Each method hands the
 * caller's Continuation straight to the proxy.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CatalogEntity;
import ir.elrara.app.data.entity.GeomFormEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public final class CloudCatalogDataSource implements CatalogDataSource {
    private final CatalogWebService catalogWebService;

    public CloudCatalogDataSource(WebServiceFactory webServiceFactory) {
        CloudCatalogDataSource.CatalogWebService serviceClass = webServiceFactory.createService(CatalogWebService.class);
        this.catalogWebService = serviceClass;
    }

    @Override
    public Object getCatalogs(HashMap<String, Object> filter, int from, int limit,
                              List<String> businessPermalinks,
                              Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation) {
        // These puts change the caller's map in place and overwrite any existing check_count or
        // catalog_type, so every search is sent with check_count=true and catalog_type=rent; a
        // null filter throws NullPointerException here before any request is made.
        filter.put("check_count", true);
        filter.put("catalog_type", "rent");
        // Argument order differs from the public method: the path values come first, e.g. from=20
        // and limit=10 produce rest/tgr/v3/catalogs/search/20/10.
        return catalogWebService.getCatalogs(from, limit, filter, businessPermalinks, continuation);
    }

    @Override
    public Object getCatalogsByLocation(GeomFormEntity geomForm,
                                        HashMap<String, Object> filter,
                                        Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation) {
        // Same fixed entries as getCatalogs, so the map search also sends catalog_type=rent and
        // mutates the caller's filter.
        filter.put("check_count", true);
        filter.put("catalog_type", "rent");
        return catalogWebService.getCatalogsByLocation(geomForm, filter, continuation);
    }

    @Override
    public Object getSimilarCatalog(String token, String catalogId,
                                    Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation) {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);

        // Paging is fixed: the query always carries take=8 and skip=0, so this method offers no
        // way to ask for a later page.
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("take", 8);
        queries.put("skip", 0);
        return catalogWebService.getSimilarCatalogs(headers, catalogId, queries, continuation);
    }

    public interface CatalogWebService {
        @POST("rest/tgr/v3/catalogs/search/{from}/{limit}")
        Object getCatalogs(@Path("from") int from, @Path("limit") int limit,
                           @QueryMap HashMap<String, Object> filter,
                           @Query("main_permalink") List<String> businessPermalinks,
                           Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

        /**
         * The geometry form travels as the POST body while the filter still goes in the query
         * string.
         */
        @POST("rest/tgr/v3/catalogs/search/map")
        Object getCatalogsByLocation(@Body GeomFormEntity geomForm,
                                     @QueryMap HashMap<String, Object> filter,
                                     Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

        /**
         * Uses the rest/back/v2 prefix, unlike the rest/tgr/v3 prefix of the two searches.
         */
        @GET("rest/back/v2/catalogs/similar/{catalogId}")
        Object getSimilarCatalogs(@HeaderMap HashMap<String, Object> headers,
                                  @Path("catalogId") String catalogId,
                                  @QueryMap HashMap<String, Object> queries,
                                  Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);
    }
}
