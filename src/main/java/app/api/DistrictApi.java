/*
 * Declares two district lookups as Flows of Result: District matches for a query string, and
 * paged, sorted NearbyDistrict entries for a district id.
 */
package app.api;

import app.model.District;
import app.model.NearbyDistrict;
import app.model.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DistrictApi {
    Flow<Result<List<District>>> getDistricts(String query);

    Flow<Result<List<NearbyDistrict>>> getNearbyDistricts(String districtId, int page, int size, String sort);
}
