/*
 * Declares catalog queries that each stream a Result with a CatalogItem list: by a GeomForm plus a
 * filter map, by catalog id and phone, or by a filter map with page, size and sort keys.
 */
package app.api;

import app.model.CatalogItem;
import app.model.GeomForm;
import app.model.Result;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CatalogApi {
    Flow<Result<List<CatalogItem>>> getCatalogByLocation(GeomForm geomForm, HashMap<String, Object> filters);

    Flow<Result<List<CatalogItem>>> getSimilarCatalogs(String catalogId, String phone);

    Flow<Result<List<CatalogItem>>> getCatalog(HashMap<String, Object> filters, int page, int size, List<String> sort);
}
