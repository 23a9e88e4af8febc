/*
 * Loads a customer's catalog under a filter: createFlow forwards customerId and filter from Inputs
 * to CustomerCatalogApi.getCustomerCatalog and returns that flow, whose declared result is a
 * Result of Visit.
 */
package app.usecase;

import app.api.CustomerCatalogApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.Visit;
import v0.l.b.k;

public final class GetCustomerCatalogUseCase extends UseCase<Result<Visit>, Object> {
    public final CustomerCatalogApi customerCatalogRepository;

    public static final class Inputs {
        public final String customerId;
        public final String filter;

        /**
         * Both values are Strings, customerId then filter, so a swapped call compiles; the marker
         * goes unused.
         */
        public Inputs(String customerId, String filter, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.customerId = customerId;
            this.filter = filter;
        }
    }

    public GetCustomerCatalogUseCase(CustomerCatalogApi repository) {
        k.e(repository, "repository");
        this.customerCatalogRepository = repository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // A null argument passes this cast and reaches k.e.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.customerCatalogRepository.getCustomerCatalog(inputs.customerId, inputs.filter);
    }
}
