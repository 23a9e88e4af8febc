/*
 * Use case that updates a saved search. createFlow unpacks UpdateSaveSearchInputs, passes the id
 * and the SaveSearchForm to SaveSearchApi, and returns its Flow.
 */
package app.usecase;

import app.api.SaveSearchApi;
import app.model.SaveSearchForm;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.SaveSearchResult;
import kotlinx.coroutines.flow.Flow;

public final class UpdateSaveSearch extends UseCase<Result<SaveSearchResult>, Object> {
    public final SaveSearchApi saveSearchRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        UpdateSaveSearchInputs inputs = (UpdateSaveSearchInputs) rawInputs;
        // Unlike GetSaveSearch and GetSaveSearchList, this call passes no access token. Only the
        // id and the form reach the repository, and any other input type throws ClassCastException
        // at the cast above.
        return saveSearchRepository.updateSaveSearch(inputs.saveSearchId, inputs.searchCriteria);
    }

    public UpdateSaveSearch(SaveSearchApi saveSearchRepository) {
        this.saveSearchRepository = saveSearchRepository;
    }

    public static final class UpdateSaveSearchInputs {
        public final String saveSearchId;
        public final SaveSearchForm searchCriteria;

        public UpdateSaveSearchInputs(String saveSearchId, SaveSearchForm searchCriteria) {
            this.saveSearchId = saveSearchId;
            this.searchCriteria = searchCriteria;
        }
    }
}
