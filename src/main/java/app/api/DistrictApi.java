package app.api;

import app.model.District;
import app.model.NearbyDistrict;
import app.model.Result;

import java.util.List;

import m0.a.p1.b;

public interface DistrictApi {
    b<Result<List<District>>> getDistricts(String query);

    /**
     * Unlike CatalogApi.getCatalog, sort here is a single string, not a list.
     */
    b<Result<List<NearbyDistrict>>> getNearbyDistricts(String districtId, int page, int size, String sort);
}
