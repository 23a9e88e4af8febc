/*
 * Declares two calls: one streams a Result with the latest District list, the other adds a
 * District and returns one.
 */
package app.api;

import app.model.District;
import app.model.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface LatestDistrictApi {
    Flow<Result<List<District>>> getLatestDistricts();

    Flow<Result<District>> addDistrict(District district);
}
