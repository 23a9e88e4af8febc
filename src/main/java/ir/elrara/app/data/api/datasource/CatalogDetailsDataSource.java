/*
 * Declares the lookup of one catalog's details by id, authorized by a token, resolving to a single
 * entity rather than a list.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CatalogDetailsEntity;

import kotlin.coroutines.Continuation;

public interface CatalogDetailsDataSource {
    Object getCatalogDetails(String token,
                             String catalogId,
                             Continuation<? super ApiResponse.Success<CatalogDetailsEntity>> continuation);
}
