/*
 * Use case that returns a Flow of schedule dates from CustomerCatalogApi for an access token and a
 * visit date.
 */
package app.usecase;

import app.api.CustomerCatalogApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import java.util.Date;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetVisitSchedules extends UseCase<Result<List<Date>>, Object> {
    public final CustomerCatalogApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        GetVisitSchedulesInputs inputs = (GetVisitSchedulesInputs) rawInputs;
        return repository.getVisitSchedules(inputs.accessToken, inputs.visitDate);
    }

    public GetVisitSchedules(CustomerCatalogApi repository) {
        this.repository = repository;
    }

    public static final class GetVisitSchedulesInputs {
        public final String accessToken;
        /**
         * visitDate is a String passed through untouched. No parsing or format check happens here.
         */
        public final String visitDate;

        public GetVisitSchedulesInputs(String accessToken, String visitDate) {
            this.accessToken = accessToken;
            this.visitDate = visitDate;
        }
    }
}
