/*
 * Creates a saved search: createFlow passes the Inputs name and SaveSearchForm criteria, in that
 * order, to SaveSearchApi.createSaveSearch and returns the resulting flow untouched.
 */
package app.usecase;

import app.api.SaveSearchApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.SaveSearchResult;
import app.model.SaveSearchForm;
import v0.l.b.k;

public final class CreateSaveSearchUseCase extends UseCase<Result<SaveSearchResult>, Object> {
    public final SaveSearchApi saveSearchRepository;

    public static final class Inputs {
        public final SaveSearchForm criteria;
        public final String name;

        /**
         * The name comes before the criteria; the marker is unused, and neither value is checked
         * or copied.
         */
        public Inputs(String name, SaveSearchForm criteria, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.name = name;
            this.criteria = criteria;
        }
    }

    public CreateSaveSearchUseCase(SaveSearchApi saveSearchRepository) {
        k.e(saveSearchRepository, "saveSearchRepository");
        this.saveSearchRepository = saveSearchRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // The cast precedes k.e, so the wrong input type throws ClassCastException.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.saveSearchRepository.createSaveSearch(inputs.name, inputs.criteria);
    }
}
