/*
 * Use case that casts its input to GetNewVisitsInputs and returns CustomerCatalogApi's Flow of new
 * visits for that access token.
 */
package app.usecase;

import app.api.CustomerCatalogApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.Visit;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetNewVisits extends UseCase<Result<List<Visit>>, Object> {
    public final CustomerCatalogApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException on the field read.
        GetNewVisitsInputs inputs = (GetNewVisitsInputs) rawInputs;
        return repository.getNewVisits(inputs.accessToken);
    }

    public GetNewVisits(CustomerCatalogApi repository) {
        this.repository = repository;
    }

    public static final class GetNewVisitsInputs {
        public final String accessToken;

        public GetNewVisitsInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
