/*
 * Declares create, read, update and delete calls for saved searches keyed by a uuid, each a Flow
 * of Result. Create and update take a SaveSearchForm and yield a SaveSearchResult, and delete
 * yields an untyped Result.
 */
package app.api;

import app.model.Result;
import app.model.SaveSearch;
import app.model.SaveSearchForm;
import app.model.SaveSearchResult;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SaveSearchApi {
    Flow<Result<List<SaveSearch>>> getSaveSearchList(String uuid);

    Flow<Result<SaveSearchResult>> createSaveSearch(String uuid, SaveSearchForm form);

    Flow<Result<SaveSearch>> getSaveSearch(String uuid, String searchId);

    Flow<Result<SaveSearchResult>> updateSaveSearch(String uuid, SaveSearchForm form);

    Flow<Result> deleteSaveSearch(String uuid, String id);
}
