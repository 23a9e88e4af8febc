/*
 * Pages through the catalog: createFlow passes the filter map, page, pageSize and catalogIds from
 * Inputs to CatalogApi.getCatalog in that order and returns its flow.
 */
package app.usecase;

import app.api.CatalogApi;
import app.domain.usecase.UseCase;
import app.model.CatalogItem;
import app.model.Result;
import java.util.HashMap;
import java.util.List;
import v0.l.b.k;

public final class GetCatalogUseCase extends UseCase<Result<List<CatalogItem>>, Object> {
    public final CatalogApi catalogRepository;

    public static final class Inputs {
        public final List<String> catalogIds;
        public final HashMap<String, Object> filters;
        /**
         * page and pageSize are primitive ints, so they can never be null. Nothing here checks
         * their range, so 0 or negative values go through as is.
         */
        public final int page;
        public final int pageSize;

        /**
         * filters and catalogIds are kept by reference; the marker is ignored.
         */
        public Inputs(HashMap<String, Object> filters, int page, int pageSize, List<String> catalogIds, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.filters = filters;
            this.page = page;
            this.pageSize = pageSize;
            this.catalogIds = catalogIds;
        }
    }

    public GetCatalogUseCase(CatalogApi catalogRepository) {
        k.e(catalogRepository, "catalogRepository");
        this.catalogRepository = catalogRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.catalogRepository.getCatalog(inputs.filters, inputs.page, inputs.pageSize, inputs.catalogIds);
    }
}
