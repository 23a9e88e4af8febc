/*
 * Lists the districts of one city: createFlow passes Inputs.cityId to DistrictApi.getDistricts and
 * returns that flow of District lists unchanged.
 */
package app.usecase;

import app.api.DistrictApi;
import app.domain.usecase.UseCase;
import app.model.District;
import app.model.Result;
import java.util.List;
import v0.l.b.k;

public final class GetDistrictsUseCase extends UseCase<Result<List<District>>, Object> {
    public final DistrictApi districtRepository;

    public static final class Inputs {
        public final String cityId;

        /**
         * cityId is stored as given; the marker argument is ignored and may be null.
         */
        public Inputs(String cityId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.cityId = cityId;
        }
    }

    public GetDistrictsUseCase(DistrictApi districtRepository) {
        k.e(districtRepository, "districtRepository");
        this.districtRepository = districtRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Anything other than an Inputs fails at this cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.districtRepository.getDistricts(inputs.cityId);
    }
}
