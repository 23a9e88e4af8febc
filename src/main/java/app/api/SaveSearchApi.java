package app.api;

import app.model.Result;
import app.model.SaveSearch;
import app.model.SaveSearchForm;
import app.model.SaveSearchResult;

import java.util.List;

import m0.a.p1.b;

public interface SaveSearchApi {
    b<Result<List<SaveSearch>>> getSaveSearchList(String uuid);

    /**
     * Create and update both return SaveSearchResult.
     */
    b<Result<SaveSearchResult>> createSaveSearch(String uuid, SaveSearchForm form);

    b<Result<SaveSearch>> getSaveSearch(String uuid, String searchId);

    /**
     * Update takes no separate id, unlike getSaveSearch and deleteSaveSearch.
     */
    b<Result<SaveSearchResult>> updateSaveSearch(String uuid, SaveSearchForm form);

    b<Result> deleteSaveSearch(String uuid, String id);
}
