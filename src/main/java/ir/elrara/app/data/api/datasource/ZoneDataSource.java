/*
 * Declares suspend calls that return district lists: the districts of a city code, the hot
 * districts with no arguments, and the districts near a given district.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.DistrictEntity;
import ir.elrara.app.data.entity.HotDistrictEntity;
import ir.elrara.app.data.entity.NearbyDistrictEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ZoneDataSource {
    Object getDistricts(String cityCode, Continuation<? super ApiResponse.Success<? extends List<DistrictEntity>>> continuation);

    Object getHotDistricts(Continuation<? super ApiResponse.Success<? extends List<HotDistrictEntity>>> continuation);

    /**
     * Nearby results are paged by page and itemsCount, and nothing here checks the base or limits
     * of either value.
     */
    Object getNearbyDistricts(String apiKey, int page, int itemsCount, String districtCode, Continuation<? super ApiResponse.Success<? extends List<NearbyDistrictEntity>>> continuation);
}
