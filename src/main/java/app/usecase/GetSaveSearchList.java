/*
 * Use case that lists saved searches for an access token through the same SaveSearchApi type that
 * GetSaveSearch and UpdateSaveSearch use. It returns the repository's Flow unchanged.
 */
package app.usecase;

import app.api.SaveSearchApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.SaveSearch;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GetSaveSearchList extends UseCase<Result<List<SaveSearch>>, Object> {
    public final SaveSearchApi saveSearchRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException on the field read.
        GetSaveSearchListInputs inputs = (GetSaveSearchListInputs) rawInputs;
        return saveSearchRepository.getSaveSearchList(inputs.accessToken);
    }

    public GetSaveSearchList(SaveSearchApi saveSearchRepository) {
        this.saveSearchRepository = saveSearchRepository;
    }

    public static final class GetSaveSearchListInputs {
        public final String accessToken;

        public GetSaveSearchListInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
