/*
 * Backs an explore screen that shows catalogs either as a paged list or as results inside a map
 * polygon, switching between the two with a view mode. applyFilters turns a FilterModel into
 * request parameters in queryMap and then calls refresh. In list mode refresh pages through
 * GetCatalogUseCase. In map mode it sends one location query for polygonCoordinates. Results are
 * stored in MutableLiveData holders, several exposed as @JvmField fields, and derived LiveData
 * such as emptyMapResult, showMapHint, errorLiveData and events recompute from them. The flags
 * isFirstLoad and isCatalogPending and the counter pageIndex decide whether a refresh call
 * actually sends a request.
 */
package ir.elrara.app.presentation.ui.explore.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.analytics.FeatureFlags
import app.catalog.details2.mergeLiveDataSources
import app.catalog.details2.combineLiveData
import androidx.lifecycle.MediatorLiveData
import explore.observer.ExploreErrorObserver
import app.catalog.details2.toCatalogModelList
import app.catalog.details2.toSaveSearchItemList
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.CatalogModel
import app.domain.model2.DistrictSearch
import app.filter.model.FilterModel
import app.map.geo.Coordinate
import app.model.GeoIntersects
import app.model.Geom
import app.model.GeomForm
import app.model.Result
import app.search.model.SaveSearchItemModel
import app.usecase.GetCatalogByLocationUseCase
import app.usecase.GetCatalogUseCase
import app.usecase.GetSaveSearchList
import com.google.gson.Gson
import explore.mode.ViewMode
import explore.observer.CatalogResultObserver
import explore.observer.ExploreResultObserver
import explore.observer.LocationDistanceComparator
import explore.observer.ThrowableMessageMapper
import explore.observer.ThrowableMessageMapperAlt
import ir.elrara.app.presentation.App
import java.util.Collections
import java.util.LinkedList
import ui.splash.model.ConfigModel2
import app.model.CatalogItem
import app.model.SaveSearch
import kotlinx.coroutines.flow.Flow

class ExploreViewModel(
    val getCatalogsUseCase: GetCatalogUseCase,
    val getCatalogsByLocationUseCase: GetCatalogByLocationUseCase,
    val getSaveSearchListUseCase: GetSaveSearchList,
    val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    val styleUrl = "https://tiles.example/vector_style.json"
    val defaultLat = 35.73710133922023
    val defaultLng = 51.474159962454735
    /**
     * Built from the same numbers as defaultLat and defaultLng, but as a var it can be reassigned
     * without changing them.
     */
    var defaultCoordinate = Coordinate(35.73710133922023, 51.474159962454735)
    var currentZoom = 10.5f
    val defaultZoom = 10.5f
    val maxZoom = 18.0f
    val clusterRadius = 500
    @JvmField val maxClusterCount = 1000
    val clusterZoomLimit = 13.0f
    val markerZoom = 15.0f

    private val _filters = MutableLiveData<FilterModel>()
    val filters: LiveData<FilterModel> = _filters

    /**
     * Emits only after filters has received a value, and is true when at least one filter counts
     * as active.
     */
    val hasActiveFilters: LiveData<Boolean> =
        filters.map { it.countActiveFilters(false) > 0 }

    private val _catalogResult = MutableLiveData<LoadResult<List<CatalogModel>>>()
    val catalogResult: LiveData<LoadResult<List<CatalogModel>>>
        get() = _catalogResult

    private val _sortedCatalogs = MutableLiveData<List<CatalogModel>>()
    val sortedCatalogs: LiveData<List<CatalogModel>> = _sortedCatalogs
    /**
     * Catalogs keyed by catalog id. toCatalogMap builds this shape, and sortByDistance and
     * catalogList read from it.
     */
    @JvmField val catalogsStack = MutableLiveData<Map<String, CatalogModel>>()
    /**
     * A getter alias that returns the same object as catalogsStack.
     */
    private val _catalogsById get() = catalogsStack

    @JvmField val catalogsResult = MutableLiveData<LoadResult<List<CatalogModel>>>()
    /**
     * An alias for catalogsResult, which holds the map-mode load state.
     */
    private val _mapCatalogResult get() = catalogsResult

    /**
     * Chosen once, when the view model is constructed. MAP when the feature flag is enabled,
     * otherwise LIST.
     */
    val defaultViewMode =
        if (FeatureFlags.isEnabled(49152L)) ViewMode.MAP else ViewMode.LIST
    var viewMode = defaultViewMode

    /**
     * Starts from viewMode. Assigning viewMode directly does not update this LiveData; only
     * toggleViewMode keeps the two in step.
     */
    private val _viewMode = MutableLiveData(viewMode)
    val viewModeLiveData: LiveData<ViewMode>
        get() = _viewMode

    private var hasEmptyMapResult: Boolean = false
    val emptyMapResult: LiveData<Boolean> = mergeLiveDataSources(
        _mapCatalogResult,
        viewModeLiveData
    ) {
        // The flag is sticky. It turns true when a MAP-mode result is NOT_FOUND and stays true
        // through a following LOADING, so the empty state survives a reload. For example,
        // NOT_FOUND gives true, the next LOADING keeps true, and SUCCESS gives false. Any ERROR or
        // SUCCESS state, or switching to LIST, clears it.
        hasEmptyMapResult =
            (_mapCatalogResult.value?.state == LoadState.NOT_FOUND &&
                    viewModeLiveData.value == ViewMode.MAP) ||
                    ((_mapCatalogResult.value?.state == LoadState.NOT_FOUND ||
                            _mapCatalogResult.value?.state == LoadState.LOADING) &&
                            viewModeLiveData.value == ViewMode.MAP &&
                            hasEmptyMapResult)

        it.value = hasEmptyMapResult
    }

    /**
     * Order follows the map's iteration order. Maps from toCatalogMap are HashMaps, so no
     * particular order is kept.
     */
    val catalogList: LiveData<List<CatalogModel>> = _catalogsById.map { it.values.toList() }

    @JvmField val clusterCoordinates = MutableLiveData<List<Coordinate>>()
    private val _nearbyMarkers get() = clusterCoordinates
    val nearbyMarkers: LiveData<List<Coordinate>> = _nearbyMarkers
    private val _selectedMarker = MutableLiveData<ClusteredMarkerModel>()
    val selectedMarker: LiveData<ClusteredMarkerModel> = _selectedMarker

    val _districtSearches: MutableLiveData<List<DistrictSearch>> = MutableLiveData()
    /**
     * Duplicate detection relies on Coordinate equality. toSet keeps first-seen order, so the list
     * keeps the order of the first occurrence of each point.
     */
    val markerCoordinates: LiveData<List<Coordinate>> = _districtSearches.map {

        // Filter districts with valid coordinates and remove duplicates using Set
        val distinctValidLocations = it
            .mapNotNull { search ->
                if (search.centerLat != null && search.centerLng != null) {
                    Coordinate(search.centerLat!!, search.centerLng!!)
                } else null
            }
            .toSet() // Remove duplicates

        return@map distinctValidLocations.toList()
    }

    /**
     * Titles are joined with "، " between items and " و " before the last one. For example, A, B,
     * C becomes "A، B و C", two titles become "A و B", one title stays as is, and an empty list
     * gives "".
     */
    val titleText: LiveData<String> = _districtSearches.map {
        var text = ""
        it.forEachIndexed { index, _districtSearch ->
            text += _districtSearch.title
            if (index == it.size - 2)
                text += " و "
            else if (index < it.size - 2)
                text += "، "
        }
        return@map text
    }

    private val _filtersVisible = MutableLiveData<Boolean>()
    val filtersVisible: LiveData<Boolean> = _filtersVisible

    var isMapReady = false
    val showMapHint: LiveData<Boolean> = mergeLiveDataSources(
        filters,
        filtersVisible,
        viewModeLiveData,
        emptyMapResult
    ) {
        // True only when the map is ready, the mode is MAP, there is no empty map result, no
        // filter is active and the filter panel is hidden. isMapReady is not a source, so changing
        // it has no effect until one of the four sources emits.
        it.value =
            (isMapReady && viewModeLiveData.value == ViewMode.MAP && (emptyMapResult.value != true) &&
                    (_filters.value?.countActiveFilters(false)
                        ?: 0) <= 0 && _filtersVisible.value != true)
    }

    var selectedIds: List<String>? = null


    /**
     * Keyed by catalog id. onCatalogSelected and sortByDistance look up entries with catalog ids.
     */
    @JvmField var markersByKey: Map<String, ClusteredMarkerModel> = mutableMapOf<String, ClusteredMarkerModel>()

    var clusterItems: ArrayList<DistrictSearch>? = null
    @JvmField var savedCoordinate: Coordinate? = null
    @JvmField var isFirstLoad = true
    var isCatalogPending = true
    /**
     * The next list page to request. loadCatalogs increments it before sending and decrements it
     * again on error.
     */
    var pageIndex = 0
    @JvmField var filterZoom: Int? = null
    /**
     * Rebuilt from scratch by each applyFilters call. List requests use it directly; map requests
     * use a copy.
     */
    private var queryMap: HashMap<String, Any> = HashMap()

    @JvmField val saveSearchesResult = MutableLiveData<LoadResult<List<SaveSearchItemModel>>>()
    private val _saveSearchResult get() = saveSearchesResult
    /**
     * Combines the map-mode and saved-search results into a single error message stream.
     */
    val errorLiveData: LiveData<String?> = combineLiveData(
        arrayOf(catalogsResult, saveSearchesResult), ExploreErrorObserver(this) as (MediatorLiveData<String?>) -> Unit
    )
    @JvmField var pendingZoom: Int? = null
    @JvmField val countResult: MutableLiveData<LoadResult<Int>> = MutableLiveData()
    private val _resultCount get() = countResult

    /**
     * pendingZoom takes priority. While it is set and a count result exists, only count events are
     * emitted, and saved-search results are ignored. loadSaveSearches clears pendingZoom so that
     * the saved-search branch can run.
     */
    val events = mergeLiveDataSources<ExploreEvent>(_saveSearchResult, _resultCount) {
        if (pendingZoom != null && _resultCount.value != null) {
            if (_resultCount.value?.state == LoadState.SUCCESS && _resultCount.value?.data != null) {
                it.value = ExploreEvent.ResultCountEvent(_resultCount.value?.data!!)
            }
        } else if (_saveSearchResult.value != null) {
            if (_saveSearchResult.value?.state == LoadState.SUCCESS) {
                it.value = ExploreEvent.ShowListEvent
                // Only the first saved search is used. SUCCESS is only set for a non-empty list,
                // so index 0 exists on this path.
                val queryData = _saveSearchResult.value?.data?.let { it.get(0) }?.todaySearchUrl
                if (queryData != null) {
                    // Splits a query string such as "a=1&b=2" into {a: "1", b: "2"}. Pieces
                    // without exactly one "=", such as "c" or "d=1=2", are dropped. Values stay as
                    // undecoded strings. This local map shadows the queryMap field.
                    val params = queryData.split("&")
                    val queryMap = HashMap<String, String>()
                    params.forEach {
                        val paramItem = it.split("=")
                        if (paramItem.size == 2) {
                            queryMap[paramItem[0]] = paramItem[1]
                        }
                    }
                    if (queryMap.isNotEmpty()) {
                        val coordinates =
                            _saveSearchResult.value?.data?.get(0)?.searchData?.geomModel?.geoIntersects?.coordinates
                        // No location query is sent unless the saved search carries polygon
                        // coordinates.
                        if (coordinates != null && coordinates.isNotEmpty()) {
                            val geomForm =
                                GeomForm(Geom(GeoIntersects("Polygon", coordinates)))
                            val input1 =
                                GetCatalogByLocationUseCase.Inputs(geomForm, queryMap as HashMap<String, Any>, null)

                            observe(
                                getCatalogsByLocationUseCase.execute(
                                    input1,
                                    ThrowableMessageMapper(exceptionParser)
                                ),
                                ExploreResultObserver(this@ExploreViewModel)
                            )
                        }
                    }
                }
            } else {
                it.value = ExploreEvent.ClearEvent
            }
        }
    }


    val queryMapp: HashMap<String, String> = HashMap()

    var polygonCoordinates: List<List<Double>> = emptyList()

    /**
     * A later catalog with the same id overwrites an earlier one. A null id makes the !! throw a
     * NullPointerException.
     */
    fun toCatalogMap(list: List<CatalogModel>): Map<String, CatalogModel> {
        val map = HashMap<String, CatalogModel>()
        for (catalog in list) {
            map[catalog.id!!] = catalog
        }
        return map
    }

    /**
     * Reads the config from ConfigHolder, or else from the JSON stored under "config_model" in the
     * default shared preferences. If neither gives a config with a token, nothing is requested.
     */
    fun loadSaveSearches() {
        pendingZoom = null
        var configModel: ConfigModel2? = ConfigHolder.config
        if (configModel == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val json = preferences.getString("config_model", "")
            configModel = if (!TextUtils.isEmpty(json)) {
                gson.fromJson(json, ConfigModel2::class.java) as ConfigModel2
            } else null
        }
        configModel?.let {
            if (it.token != null) {
                val input = GetSaveSearchList.GetSaveSearchListInputs(it.token!!)
                observe(
                    getSaveSearchListUseCase.execute(
                        input,
                        exceptionParser::parse
                    ) as Flow<Result<List<SaveSearch>>>
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            // A non-empty list maps to SUCCESS with converted items, an empty list
                            // to NOT_FOUND, and null data to ERROR.
                            _saveSearchResult.value =
                                if (result.data != null) {
                                    if (result.data.isNotEmpty())
                                        LoadResult(LoadState.SUCCESS, result.data.toSaveSearchItemList(), null, 0, 0, 28)
                                    else LoadResult(LoadState.NOT_FOUND, null, null, 0, 0, 30)
                                } else LoadResult(LoadState.ERROR, null, null, 0, 0, 30)
                        }

                        is Result.Error -> {
                            // Uses the first error's message, or null when the error list is
                            // empty.
                            val error = result.errors.getOrNull(index = 0)
                            _saveSearchResult.value =
                                LoadResult(LoadState.ERROR, null, error?.message, 0, 0, 26)
                        }
                    }
                }
            }
        }
    }

    /**
     * forceMapRefresh re-arms the map load and forceCatalogRefresh marks the list as stale.
     * Without either flag, a call may do nothing.
     */
    fun refresh(
        forceMapRefresh: Boolean = false,
        forceCatalogRefresh: Boolean = false
    ) {
        if (forceMapRefresh) {
            this.isFirstLoad = true
        }

        if (forceCatalogRefresh) {
            this.isCatalogPending = true
        }

        // Resets to the first page only when no list request is in flight, so an in-flight request
        // keeps the page counter it incremented.
        if (isCatalogPending && _catalogResult.value?.state != LoadState.LOADING) {
            pageIndex = 0
        }
        when (viewMode) {
            ViewMode.LIST -> {
                if (isCatalogPending) {
                    loadCatalogs()
                }
            }

            ViewMode.MAP -> {
                val newPolygonCoordinates = polygonCoordinates
                // Map loads happen only while isFirstLoad is true and a polygon exists. This
                // method never clears isFirstLoad.
                if (!isFirstLoad || newPolygonCoordinates.isEmpty()) {
                    return
                }
                if (_mapCatalogResult.value?.state == LoadState.LOADING)
                    return

                // Setting LOADING before the request makes repeated refresh calls return early at
                // the check above until a result arrives.
                _mapCatalogResult.value = LoadResult(LoadState.LOADING, null, null, 0, 0, 30)
                // A copy, so the extra key does not leak into queryMap, which list requests share.
                val locationQueryMap = LinkedHashMap<String, Any>()
                locationQueryMap.putAll(queryMap)
                locationQueryMap["main_permalink"] = ""
                val geomForm = GeomForm(Geom(GeoIntersects("Polygon", polygonCoordinates)))

                val params =
                    GetCatalogByLocationUseCase.Inputs(geomForm, locationQueryMap, null)

                observe(
                    getCatalogsByLocationUseCase.execute(
                        params,
                        ThrowableMessageMapperAlt(exceptionParser)
                    ), CatalogResultObserver(this)
                )
            }
        }
    }

    /**
     * Requests pages of 10. For example, with pageIndex 2 the offset is 20. The counter then
     * becomes 3, and a success reports page 2 (pageIndex - 1). selectedIds are de-duplicated
     * through a set.
     */
    fun loadCatalogs() {
        if (_catalogResult.value?.state == LoadState.LOADING)
            return

        _catalogResult.value = LoadResult(LoadState.LOADING, null, null, pageIndex, 0, 22)

        val params = GetCatalogUseCase.Inputs(
            queryMap,
            pageIndex * 10,
            10,
            selectedIds?.toSet()?.toList(), null
        )
        pageIndex++

        observe(getCatalogsUseCase.execute(params, exceptionParser::parse) as Flow<Result<List<CatalogItem>>>) { result ->
            when (result) {
                is Result.Success -> {
                    isCatalogPending = false
                    // A missing or zero total_count is reported as NOT_FOUND, regardless of the
                    // returned data.
                    if (result.meta?.get("total_count") ?: 0 == 0)
                        _catalogResult.value =
                            LoadResult(LoadState.NOT_FOUND, null, null, 0, 0, 30)
                    else {
                        val catalogList =
                            if (result.data != null) toCatalogModelList(result.data) else null

                        _catalogResult.apply {
                            value = LoadResult(
                                LoadState.SUCCESS,
                                catalogList,
                                null, pageIndex - 1, 0, 20
                            )
                        }
                    }
                }

                is Result.Error -> {
                    // Undoes the increment, so the next call asks for the same page again.
                    pageIndex--
                    val error = result.errors.getOrNull(index = 0)
                    _catalogResult.value = LoadResult(LoadState.ERROR, null, error?.message, 0, 0, 26)
                }
            }
        }
    }

    /**
     * Stores the filter and zoom, hides the filter panel, rebuilds queryMap, and finally forces
     * both a map reload and a list reload from page 0.
     */
    fun applyFilters(filter: FilterModel, zoom: Int?) {
        filterZoom = zoom
        _filters.value = filter

        setFiltersVisible(false)

        // Clears the stored catalogs only when countActiveFilters(true) reports an active filter.
        if (filter.countActiveFilters(true) > 0)
            _catalogsById.value = emptyMap()

        queryMap = hashMapOf()
        if (filter.mortgageFilter != null) {
            filter.mortgageFilter.toLong().let {
                queryMap["mortgage_amount_max"] =
                    when (it) {
                        // A value of zero is sent as 5. Every other value is passed through
                        // unchanged. Monthly rent below uses the same mapping.
                        0L -> 5L
                        else -> it
                    }
            }
        }
        if (filter.monthlyRentFilter != null) {
            filter.monthlyRentFilter.toLong().let {
                queryMap["monthly_rent_max"] = when (it) {
                    0L -> 5L
                    else -> it
                }
            }
        }
        // Both price flags are inverted. When showHigherPrices is false,
        // not_show_more_amount_price is sent; when hideLowerPrices is false,
        // show_less_amount_price is sent.
        if (!filter.showHigherPrices) {
            queryMap["not_show_more_amount_price"] = true
        }
        if (!filter.hideLowerPrices) {
            queryMap["show_less_amount_price"] = true
        }
        if (filter.roomsQuantity != null) {
            queryMap["room_qty_min"] = filter.roomsQuantity.toInt()
        }
        if (filter.areaStartRange != null) {
            queryMap["unit_area_extent_min"] = filter.areaStartRange.toInt()
        }
        if (filter.areaEndRange != null) {
            queryMap["unit_area_extent_max"] = filter.areaEndRange.toInt()
        }
        if (filter.buildingAge != null) {
            filter.buildingAge.toInt().let {
                // -1 sends property_age_min = 20, 0 sends unit_is_brand_new = true, and any other
                // n sends property_age_max = n. For example, 10 gives property_age_max = 10.
                queryMap[when (it) {
                    -1 -> "property_age_min"
                    0 -> "unit_is_brand_new"
                    else -> "property_age_max"
                }] = when (it) {
                    -1 -> 20
                    0 -> true
                    else -> it
                }
            }
        }
        if (filter.isEmpty) {
            queryMap["is_empty"] = true
        }
        if (filter.isSuitableForUnmarried) {
            queryMap["unmarried_rentable"] = true
        }
        if (filter.arePetsOk) {
            queryMap["pet_allowed"] = true
        }
        if (filter.hasParking) {
            queryMap["has_parking"] = true
        }
        if (filter.hasWarehouse) {
            queryMap["has_warehouse"] = true
        }
        if (filter.hasBalcony) {
            queryMap["has_balcony"] = true
        }
        if (filter.hasElevatorOrLowerFloors) {
            queryMap["elevator_or_low_floor"] = true
        }
        refresh(true, true)
    }

    /**
     * position indexes sortedCatalogs, and an out-of-range position throws. If there are no sorted
     * catalogs this does nothing, and an id without a marker sets null.
     */
    fun onCatalogSelected(position: Int) {
        _sortedCatalogs.value?.let {
            _selectedMarker.value = markersByKey[it[position].id]
        }
    }

    /**
     * Calls refresh without forcing, so switching to MAP only loads if isFirstLoad is still true.
     */
    fun toggleViewMode() {
        val newViewMode =
            if (viewMode == ViewMode.LIST)
                ViewMode.MAP
            else
                ViewMode.LIST

        viewMode = newViewMode
        _viewMode.value = newViewMode

        refresh()
    }

    /**
     * Orders marker entries by the comparator built from origin, then maps the ordered keys back
     * to catalogs. Keys without a stored catalog are skipped, and catalogs without a marker are
     * left out.
     */
    fun sortByDistance(origin: Coordinate) {
        val list = LinkedList(markersByKey.entries)
        // Sorting the list based on values
        Collections.sort(
            list,
            LocationDistanceComparator<Any>(origin) as Comparator<Map.Entry<String, ClusteredMarkerModel>>
        )
        val sortedHashMap =
            LinkedHashMap<String, ClusteredMarkerModel>()
        for (item in list) {
            sortedHashMap[item.key] = item.value
        }
        val sortedList = ArrayList<CatalogModel>()
        sortedHashMap.keys.forEach {
            _catalogsById.value?.get(it)?.let { catalog -> sortedList.add(catalog) }
        }
        _sortedCatalogs.value = sortedList
    }

    /**
     * Returns early on an unchanged value so observers are not notified again with the same value.
     */
    fun setFiltersVisible(isVisible: Boolean) {
        if (this._filtersVisible.value == isVisible)
            return
        this._filtersVisible.value = isVisible
    }

    data class ClusteredMarkerModel(@JvmField val marker: Coordinate, @JvmField val cluster: Coordinate? = null)

    /**
     * Emitted through events. ClearEvent is sent when a saved-search result is not SUCCESS,
     * ShowListEvent when it is, and ResultCountEvent carries a successful count.
     */
    sealed class ExploreEvent {
        object ClearEvent : ExploreEvent()
        object ShowListEvent : ExploreEvent()
        class ResultCountEvent(@JvmField val count: Int) : ExploreEvent()
    }

}
