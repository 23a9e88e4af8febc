package ir.elrara.app.data.api.repository

import app.api.SaveSearchApi
import app.model.Result
import app.model.SaveSearch
import app.model.SaveSearchForm
import app.model.SaveSearchResult
import ir.elrara.app.data.api.datasource.SaveSearchDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.ResponseEntityKt.toResponse
import ir.elrara.app.data.mapper.SaveSearchEntityDataMapperKt.toSaveSearchFormEntity
import ir.elrara.app.data.mapper.SaveSearchEntityDataMapperKt.toSaveSearchItem
import ir.elrara.app.data.mapper.SaveSearchEntityDataMapperKt.toSaveSearchItemEntityList
import kotlinx.coroutines.flow.Flow

/**
 * This class wraps data source calls in [Result] flows
 */
class CloudSaveSearchRepositoryImpl(
    private val saveSearchDataSourceFactory: SaveSearchDataSourceFactory
) : SaveSearchApi {

    /**
     * Creates a saved search and maps the response to [SaveSearchResult].
     * @param token [String]
     * @param saveSearchForm [SaveSearchForm]
     * @return [Flow]<[Result]<[SaveSearchResult]>>
     */
    override fun createSaveSearch(token: String, saveSearchForm: SaveSearchForm): Flow<Result<SaveSearchResult>> {
        // The form is mapped eagerly, before the flow runs
        val saveSearchFormEntity = toSaveSearchFormEntity(saveSearchForm)
        // If toSaveSearchFormEntity throws, the exception leaves this call before any flow is
        // returned. The mapper's safe call turns a null response into null instead of throwing.
        return result(
            {
                // The data source is created inside the lambda, so no data source exists until
                // result invokes it.
                saveSearchDataSourceFactory.create().createSaveSearch(
                    token,
                    saveSearchFormEntity
                )
            },
            { it?.let { toResponse(it) } }
        )
    }

    /**
     * Deletes the saved search with the given uuid.
     * @param token [String]
     * @param saveSearchUuid [String]
     * @return [Flow]<[Result]<[Unit]>>
     */
    override fun deleteSaveSearch(token: String, saveSearchUuid: String): Flow<Result<Unit>> =
        result(
            {
                // No mapper is passed here, so this overload of result produces the Unit flow
                // directly from the call.
                saveSearchDataSourceFactory.create().deleteSaveSearch(token, saveSearchUuid)
            }
        )

    /**
     * Loads the saved search with the given uuid and maps it to [SaveSearch].
     * @param token [String]
     * @param saveSearchUuid [String]
     * @return [Flow]<[Result]<[SaveSearch]>>
     */
    override fun getSaveSearch(token: String, saveSearchUuid: String): Flow<Result<SaveSearch>> =
        result(
            { saveSearchDataSourceFactory.create().getSaveSearch(token, saveSearchUuid) },
            { it?.let { toSaveSearchItem(it) } }
        )

    /**
     * Loads all saved searches and maps them to [SaveSearch] items.
     * @param token [String]
     * @return [Flow]<[Result]<[List]<[SaveSearch]>>>
     */
    override fun getSaveSearchList(token: String): Flow<Result<List<SaveSearch>>> =
        result(
            { saveSearchDataSourceFactory.create().getSaveSearchList(token) },
            { toSaveSearchItemEntityList(it) }
        )

    /**
     * Updates a saved search and maps the response to [SaveSearchResult].
     * @param token [String]
     * @param saveSearchForm [SaveSearchForm]
     * @return [Flow]<[Result]<[SaveSearchResult]>>
     */
    override fun updateSaveSearch(token: String, saveSearchForm: SaveSearchForm): Flow<Result<SaveSearchResult>> {
        // The form is mapped eagerly, before the flow runs
        val saveSearchFormEntity = toSaveSearchFormEntity(saveSearchForm)
        // As in createSaveSearch, a mapping failure throws from this call before any flow exists,
        // and a null response maps to null.
        return result(
            {
                // The data source is obtained only when result invokes this lambda, not when
                // updateSaveSearch is called.
                saveSearchDataSourceFactory.create().updateSaveSearch(
                    token,
                    saveSearchFormEntity
                )
            },
            { it?.let { toResponse(it) } }
        )
    }
}
