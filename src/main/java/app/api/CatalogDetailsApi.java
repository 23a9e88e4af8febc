/*
 * Declares one call streaming a Result of CatalogDetails for a uuid and an id.
 */
package app.api;

import app.model.CatalogDetails;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface CatalogDetailsApi {
    Flow<Result<CatalogDetails>> getCatalogDetails(String uuid, String id);
}
