/*
 * Use case that fetches districts near a point. createFlow casts its argument to
 * GetNearbyDistrictsInputs, forwards the token, latitude, longitude and city name in that order to
 * DistrictApi, and returns its Flow unchanged.
 */
package app.usecase;

import app.api.DistrictApi;
import app.domain.usecase.UseCase;
import app.model.NearbyDistrict;
import app.model.Result;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetNearbyDistricts extends UseCase<Result<List<NearbyDistrict>>, Object> {
    public final DistrictApi districtRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // An input of any other type throws ClassCastException. A null input passes the cast and
        // then throws NullPointerException on the first field read.
        GetNearbyDistrictsInputs inputs = (GetNearbyDistrictsInputs) rawInputs;
        return districtRepository.getNearbyDistricts(inputs.accessToken, inputs.latitude, inputs.longitude, inputs.cityName);
    }

    public GetNearbyDistricts(DistrictApi districtRepository) {
        this.districtRepository = districtRepository;
    }

    public static final class GetNearbyDistrictsInputs {
        public final String accessToken;
        /**
         * The coordinates are ints, so no fractional part reaches the repository.
         */
        public final int latitude;
        public final int longitude;
        public final String cityName;

        public GetNearbyDistrictsInputs(String accessToken, int latitude, int longitude, String cityName) {
            this.accessToken = accessToken;
            this.latitude = latitude;
            this.longitude = longitude;
            this.cityName = cityName;
        }
    }
}
