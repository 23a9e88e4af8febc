/*
 * Use case that casts its input to GetVisitsStatusInputs and returns CustomerCatalogApi's Flow of
 * visit status for that access token.
 */
package app.usecase;

import app.api.CustomerCatalogApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.VisitsStatus;
import kotlinx.coroutines.flow.Flow;

public final class GetVisitsStatus extends UseCase<Result<VisitsStatus>, Object> {
    public final CustomerCatalogApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException on the field read.
        GetVisitsStatusInputs inputs = (GetVisitsStatusInputs) rawInputs;
        return repository.getVisitsStatus(inputs.accessToken);
    }

    public GetVisitsStatus(CustomerCatalogApi repository) {
        this.repository = repository;
    }

    public static final class GetVisitsStatusInputs {
        public final String accessToken;

        public GetVisitsStatusInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
