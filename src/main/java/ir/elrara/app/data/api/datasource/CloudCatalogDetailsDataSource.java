/*
 * Fetches one catalog's full details over HTTP: the constructor builds a proxy of the nested
 * CatalogDetailsWebService through WebServiceFactory, and getCatalogDetails adds a Bearer
 * authorization header and puts the id into the path.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CatalogDetailsEntity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public final class CloudCatalogDetailsDataSource implements CatalogDetailsDataSource {
    private final CatalogDetailsWebService catalogDetailsWebService;

    public CloudCatalogDetailsDataSource(WebServiceFactory webServiceFactory) {
        CloudCatalogDetailsDataSource.CatalogDetailsWebService serviceClass = webServiceFactory.createService(CatalogDetailsWebService.class);
        this.catalogDetailsWebService = serviceClass;
    }

    @Override
    public Object getCatalogDetails(String token,
                                    String catalogId,
                                    Continuation<? super ApiResponse.Success<CatalogDetailsEntity>> continuation) {
        // A fresh header map per call; the value sent is "Bearer " followed by the token.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        return catalogDetailsWebService.getCatalogDetails(headers, catalogId, continuation);
    }

    public interface CatalogDetailsWebService {
        /**
         * catalogId fills the last path segment, e.g. "abc" requests rest/tgr/v3/catalogs/abc; the
         * response is parsed into a single details entity, not a list.
         */
        @GET("rest/tgr/v3/catalogs/{catalogId}")
        Object getCatalogDetails(@HeaderMap HashMap<String, Object> headers,
                                 @Path("catalogId") String catalogId,
                                 Continuation<? super ApiResponse.Success<CatalogDetailsEntity>> continuation);
    }
}
