/*
 * Use case that casts its input to GetOldVisitsInputs and returns CustomerCatalogApi's Flow of old
 * visits for that access token.
 */
package app.usecase;

import app.api.CustomerCatalogApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.Visit;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetOldVisits extends UseCase<Result<List<Visit>>, Object> {
    public final CustomerCatalogApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException on the field read.
        GetOldVisitsInputs inputs = (GetOldVisitsInputs) rawInputs;
        return repository.getOldVisits(inputs.accessToken);
    }

    public GetOldVisits(CustomerCatalogApi repository) {
        this.repository = repository;
    }

    public static final class GetOldVisitsInputs {
        public final String accessToken;

        public GetOldVisitsInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
