package app.api;

import app.model.District;
import app.model.Result;

import java.util.List;

import m0.a.p1.b;

public interface LatestDistrictApi {
    b<Result<List<District>>> getLatestDistricts();

    /**
     * addDistrict returns a District in its Result, not an id.
     */
    b<Result<District>> addDistrict(District district);
}
