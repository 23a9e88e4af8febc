package app.api;

import app.model.CatalogDetails;
import app.model.Result;

import m0.a.p1.b;

public interface CatalogDetailsApi {
    /**
     * Details are requested with both a uuid and a catalog id.
     */
    b<Result<CatalogDetails>> getCatalogDetails(String uuid, String id);
}
