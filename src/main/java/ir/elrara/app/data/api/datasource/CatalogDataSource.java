/*
 * Defines catalog listing operations: a paged search with a filter map, an offset, a limit and
 * business permalinks; a map search driven by a geometry form; and a token-authenticated lookup of
 * catalogs similar to a given id.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CatalogEntity;
import ir.elrara.app.data.entity.GeomFormEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface CatalogDataSource {
    /**
     * from and limit form the page window; CloudCatalogDataSource writes both into the URL path
     * and adds fixed entries to the filter map.
     */
    Object getCatalogs(HashMap<String, Object> filter,
                       int from,
                       int limit,
                       List<String> businessPermalinks,
                       Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

    Object getCatalogsByLocation(GeomFormEntity geomForm,
                                 HashMap<String, Object> filter,
                                 Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);

    Object getSimilarCatalog(String token,
                             String catalogId,
                             Continuation<? super ApiResponse.Success<? extends List<CatalogEntity>>> continuation);
}
