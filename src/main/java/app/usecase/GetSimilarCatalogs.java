/*
 * Use case that fetches catalog items similar to a given catalog. It casts its input to
 * GetSimilarCatalogsInputs and returns CatalogApi's Flow.
 */
package app.usecase;

import app.api.CatalogApi;
import app.domain.usecase.UseCase;
import app.model.CatalogItem;
import app.model.Result;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetSimilarCatalogs extends UseCase<Result<List<CatalogItem>>, Object> {
    public final CatalogApi catalogRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        GetSimilarCatalogsInputs inputs = (GetSimilarCatalogsInputs) rawInputs;
        // The repository takes the token first, then the catalog UUID.
        return catalogRepository.getSimilarCatalogs(inputs.accessToken, inputs.catalogUuid);
    }

    public GetSimilarCatalogs(CatalogApi catalogRepository) {
        this.catalogRepository = catalogRepository;
    }

    public static final class GetSimilarCatalogsInputs {
        public final String catalogUuid;
        public final String accessToken;

        /**
         * The constructor takes the catalog UUID first, the reverse of the repository call. Both
         * are Strings, so a caller who swaps them gets no compile error.
         */
        public GetSimilarCatalogsInputs(String catalogUuid, String accessToken) {
            this.catalogUuid = catalogUuid;
            this.accessToken = accessToken;
        }
    }
}
