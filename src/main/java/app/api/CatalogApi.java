package app.api;

import app.model.CatalogItem;
import app.model.GeomForm;
import app.model.Result;

import java.util.HashMap;
import java.util.List;

import m0.a.p1.b;

public interface CatalogApi {
    b<Result<List<CatalogItem>>> getCatalogByLocation(GeomForm geomForm, HashMap<String, Object> filters);

    b<Result<List<CatalogItem>>> getSimilarCatalogs(String catalogId, String phone);

    /**
     * page and size select one slice; sort takes several keys as separate strings.
     */
    b<Result<List<CatalogItem>>> getCatalog(HashMap<String, Object> filters, int page, int size, List<String> sort);
}
