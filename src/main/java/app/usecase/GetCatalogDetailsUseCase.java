/*
 * Fetches one catalog entry's details in a given locale: createFlow passes catalogId then locale
 * from Inputs to CatalogDetailsApi.getCatalogDetails and returns the flow unchanged.
 */
package app.usecase;

import app.api.CatalogDetailsApi;
import app.domain.usecase.UseCase;
import app.model.CatalogDetails;
import app.model.Result;
import v0.l.b.k;

public final class GetCatalogDetailsUseCase extends UseCase<Result<CatalogDetails>, Object> {
    public final CatalogDetailsApi catalogDetailsRepository;

    public static final class Inputs {
        public final String catalogId;
        public final String locale;

        /**
         * Both parameters are Strings, catalogId first and locale second, so swapping them still
         * compiles; the marker is unused.
         */
        public Inputs(String catalogId, String locale, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.catalogId = catalogId;
            this.locale = locale;
        }
    }

    public GetCatalogDetailsUseCase(CatalogDetailsApi catalogDetailsRepository) {
        k.e(catalogDetailsRepository, "catalogDetailsRepository");
        this.catalogDetailsRepository = catalogDetailsRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // The cast runs before k.e, so null reaches k.e and other types fail here.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.catalogDetailsRepository.getCatalogDetails(inputs.catalogId, inputs.locale);
    }
}
