/*
 * Deletes a saved search: createFlow forwards userId and searchId from Inputs to
 * SaveSearchApi.deleteSaveSearch and returns that flow. The result type is the raw Result, so no
 * payload type is declared.
 */
package app.usecase;

import app.api.SaveSearchApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import v0.l.b.k;

public final class DeleteSaveSearchUseCase extends UseCase<Result, Object> {
    public final SaveSearchApi saveSearchRepository;

    public static final class Inputs {
        public final String searchId;
        public final String userId;

        /**
         * Both ids are Strings taken as userId then searchId, so a swap compiles; the marker is
         * ignored.
         */
        public Inputs(String userId, String searchId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
            this.searchId = searchId;
        }
    }

    public DeleteSaveSearchUseCase(SaveSearchApi saveSearchRepository) {
        k.e(saveSearchRepository, "saveSearchRepository");
        this.saveSearchRepository = saveSearchRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.saveSearchRepository.deleteSaveSearch(inputs.userId, inputs.searchId);
    }
}
