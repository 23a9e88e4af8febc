/*
 * Use case that returns the district list Flow from the injected LatestDistrictApi and needs no
 * parameters.
 */
package app.usecase;

import app.api.LatestDistrictApi;
import app.domain.usecase.UseCase;
import app.model.District;
import app.model.Result;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetLatestDistricts extends UseCase<Result<List<District>>, Object> {
    public final LatestDistrictApi localDistrictRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        return localDistrictRepository.getLatestDistricts();
    }

    public GetLatestDistricts(LatestDistrictApi localDistrictRepository) {
        this.localDistrictRepository = localDistrictRepository;
    }

    public static final class GetLatestDistrictsInputs {
        public GetLatestDistrictsInputs() {}
    }
}
