/*
 * Loads catalogs for a saved search, filtered by the search's polygon and by query parameters
 * parsed from one of its stored URLs. onScopeChanged picks the today or previous URL from the
 * saved search already held in catalogResult and parses it into queryParams. fetchCatalogs then
 * sends the polygon and queryParams to the location use case. Progress and outcome go to
 * searchResults as LOADING, then SUCCESS, NOT_FOUND or ERROR. Because queryParams is shared
 * between the two methods, a null scope re-runs the last parsed query.
 */
package ir.elrara.app.presentation.ui.savesearch.result.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.catalog.details2.*
import app.model.GeoIntersects
import app.model.Geom
import app.model.GeomForm
import app.model.Result
import app.usecase.DeleteSaveSearchUseCase
import app.usecase.GetCatalogByLocationUseCase
import app.usecase.GetSaveSearch
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.CatalogModel
import app.search.model.SaveSearchItemModel
import javax.inject.Inject

class SaveSearchResultViewModel @Inject constructor(
    val getSaveSearchUseCase: GetSaveSearch,
    val deleteSaveSearchUseCase: DeleteSaveSearchUseCase,
    private val getCatalogsByLocationUseCase: GetCatalogByLocationUseCase,
    val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    /**
     * Holds the saved search whose URLs and geometry feed every catalog query; the private and
     * read-only properties below return this same object.
     */
    @JvmField val catalogResult = MutableLiveData<LoadResult<SaveSearchItemModel>>()
    private val _catalogResult get() = catalogResult
    val catalogResultData: LiveData<LoadResult<SaveSearchItemModel>>
        get() = _catalogResult

    @JvmField val status = MutableLiveData<LoadResult<*>>()
    private val _status get() = status
    val statusData: LiveData<LoadResult<*>>
        get() = _status

    @JvmField val searchResults = MutableLiveData<LoadResult<List<CatalogModel>>>()
    private val _searchResults get() = searchResults
    val searchResultsData: LiveData<LoadResult<List<CatalogModel>>>
        get() = _searchResults

    @JvmField var saveSearchUuid: String? = null
    @JvmField var scope: CatalogScope? = null
    /**
     * Last parsed query; it stays null until a non-null scope is chosen, and until then
     * fetchCatalogs does nothing.
     */
    private var queryParams: HashMap<String, Any>? = null

    enum class CatalogScope {
        TODAY_CATALOGS,
        PREVIOUS_CATALOGS
    }

    fun onScopeChanged(catalogScope: CatalogScope?) {
        // A null scope reuses the previous queryParams instead of parsing a URL again.
        if (catalogScope == null) {
            fetchCatalogs()
            return
        }

        val query = when (catalogScope) {
            CatalogScope.TODAY_CATALOGS -> {
                _catalogResult.value?.data?.todaySearchUrl
            }
            CatalogScope.PREVIOUS_CATALOGS -> {
                _catalogResult.value?.data?.searchUrl
            }
        }

        // The map is replaced even when the chosen URL is missing; in that case nothing is fetched
        // and the old parameters are lost.
        queryParams = HashMap()
        query?.let {
            val pairs = it.split("&")
            for (pair in pairs) {
                val param = pair.split("=")
                // Only exact key=value pieces are kept and values are not decoded, so
                // "a=1&b&c=2=3" yields just {a=1}.
                if (param.size == 2) {
                    queryParams!![param[0]] = param[1]
                }
            }
            fetchCatalogs()
        }
    }

    private fun fetchCatalogs() {

        val params = queryParams ?: return

        var geoIntersects = _catalogResult.value?.data?.searchData?.geomModel?.geoIntersects?.coordinates
        // Without polygon coordinates there is no area to search, so the result is reported as not
        // found and no request is sent.
        if (geoIntersects.isNullOrEmpty()) {
            _searchResults.value = LoadResult(LoadState.NOT_FOUND)
            return
        }

        _searchResults.value = LoadResult(LoadState.LOADING)

        val location = GeomForm(
            Geom(
                GeoIntersects(
                    "Polygon",
                    geoIntersects
                )
            )
        )

        observe(
            getCatalogsByLocationUseCase.execute(
                GetCatalogByLocationUseCase.Inputs(
                    location,
                    params, null
                ),
                exceptionParser::parse
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    val entityList = result.data
                    val modelList = entityList?.let { toCatalogModelList(it) } ?: listOf()
                    // A null or empty list from the use case is shown as NOT_FOUND rather than as
                    // an empty success.
                    if (modelList.isEmpty())
                        _searchResults.value = LoadResult(LoadState.NOT_FOUND)
                    else
                        _searchResults.value =
                            LoadResult(
                                LoadState.SUCCESS,
                                modelList, null, 0,
                                modelList.size, 0
                            )
                }
                is Result.Error -> {
                    // Only the first error's message is shown; when there are no errors the
                    // message is null.
                    _searchResults.value =
                        LoadResult(LoadState.ERROR, null, result.errors.getOrNull(0)?.message)
                }
            }
        }
    }
}
