/*
 * Searches the catalog around a location: createFlow passes the Inputs GeomForm and filter map to
 * CatalogApi.getCatalogByLocation and returns that flow of CatalogItem lists.
 */
package app.usecase;

import app.api.CatalogApi;
import app.domain.usecase.UseCase;
import app.model.CatalogItem;
import app.model.Result;
import java.util.List;
import app.model.GeomForm;
import java.util.HashMap;
import v0.l.b.k;

public final class GetCatalogByLocationUseCase extends UseCase<Result<List<CatalogItem>>, Object> {
    public final CatalogApi catalogRepository;

    public static final class Inputs {
        public final HashMap<String, Object> filters;
        public final GeomForm location;

        /**
         * The filters map is stored by reference, so changes made to the caller's map after
         * construction show through in inputs.filters; the marker is ignored.
         */
        public Inputs(GeomForm location, HashMap<String, Object> filters, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.location = location;
            this.filters = filters;
        }
    }

    public GetCatalogByLocationUseCase(CatalogApi catalogRepository) {
        k.e(catalogRepository, "catalogRepository");
        this.catalogRepository = catalogRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Non-Inputs arguments throw ClassCastException at this cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.catalogRepository.getCatalogByLocation(inputs.location, inputs.filters);
    }
}
