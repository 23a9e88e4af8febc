/*
 * Use case that fetches one saved search by id. createFlow unpacks GetSaveSearchInputs, passes the
 * access token and the saved-search id in that order to SaveSearchApi, and returns its Flow.
 */
package app.usecase;

import app.api.SaveSearchApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.SaveSearch;
import kotlinx.coroutines.flow.Flow;

public final class GetSaveSearch extends UseCase<Result<SaveSearch>, Object> {
    public final SaveSearchApi saveSearchRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        GetSaveSearchInputs inputs = (GetSaveSearchInputs) rawInputs;
        return saveSearchRepository.getSaveSearch(inputs.accessToken, inputs.saveSearchId);
    }

    public GetSaveSearch(SaveSearchApi saveSearchRepository) {
        this.saveSearchRepository = saveSearchRepository;
    }

    public static final class GetSaveSearchInputs {
        public final String accessToken;
        public final String saveSearchId;

        /**
         * The constructor order matches the repository call, token first and then id. Both are
         * Strings, so swapped arguments still compile.
         */
        public GetSaveSearchInputs(String accessToken, String saveSearchId) {
            this.accessToken = accessToken;
            this.saveSearchId = saveSearchId;
        }
    }
}
