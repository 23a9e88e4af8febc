/*
 * Stores a District through LatestDistrictApi: createFlow takes the District out of Inputs and
 * returns addDistrict's flow unchanged.
 */
package app.usecase;

import app.api.LatestDistrictApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.District;
import v0.l.b.k;

public final class AddDistrictUseCase extends UseCase<Result<District>, Object> {
    public final LatestDistrictApi localDistrictRepository;

    public static final class Inputs {
        public final District district;

        /**
         * Only the district is kept; the marker argument is ignored and may be null.
         */
        public Inputs(District district, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.district = district;
        }
    }

    public AddDistrictUseCase(LatestDistrictApi localDistrictRepository) {
        k.e(localDistrictRepository, "localDistrictRepository");
        this.localDistrictRepository = localDistrictRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // A null argument survives the cast and reaches k.e; a wrong type throws
        // ClassCastException here.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.localDistrictRepository.addDistrict(inputs.district);
    }
}
