/*
 * Drives the explore screen. onViewCreated wires the catalog list, the snapping slider, the filter
 * chips, the banner and an optional map to ExploreViewModel and the activity-wide SharedViewModel,
 * using LiveData observers, click listeners and event-bus subscriptions; the observers and
 * subscriptions are tied to viewLifecycleOwner. User actions come back through the listener
 * overrides, which mostly forward to ExploreViewModel (applyFilters, refresh, setFiltersVisible,
 * toggleViewMode) and send Analytics events. Dialogs open through childFragmentManager and are
 * guarded by dialogShownFlags, which other callbacks reset. The map manager exists only when a
 * feature flag is on, so each later use checks isInitialized.
 */
package app.catalog.adapter

import unnamed.SwitchClickListener as ExploreButtonClickListener
import unnamed.FilterButtonClickListener as ExploreChipClickListener
import unnamed.MapMarkersObserver as MapDataObserver
import unnamed.CatalogObserver as SharedDataObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import h.a.a.a.a.a.a.explorelisteners.ExploreListener
import app.ui.callback.SelectionListener as FilterListener
import app.explore.map.CatalogObserver
import app.explore.map.ClusterObserver
import app.explore.map.MapClickHandler
import app.explore.map.MapReferenceSetter
import app.explore.map.MapStyleLoader
import app.explore.map.ModelResetLambda
import app.explore.map.SelectionObserver
import app.explore.map.VisibleRegionUpdater
import app.explore.map.MarkerClusterHelper.mapInstance as mapController
import app.explore.map.MarkerClusterHelper.mapStyle as mapHost
import app.catalog.combine.ExploreStateCombiner
import explore.mode.ViewMode
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.FeatureFlags
import app.analytics.FormatUtils
import app.common.helper.LinkHandler
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.analytics.events.EventBus
import app.analytics.events.SearchUpdatedEvent as RefreshEvent
import app.analytics.events.WishlistSyncEvent as ReloadEvent
import app.analytics.events.ResetSharedStateEvent as ResetEvent
import app.list.paging.LoadMoreListener as LazyLoadScrollListener
import app.list.paging.EndlessScrollListener as LazyRecyclerViewScrollListener
import app.analytics.SnapOnScrollListener.Behavior as SnapBehavior
import app.catalog.adapter.ReloadOnEventI as ReloadEventHandler
import app.catalog.adapter.ReloadOnEventJ as ResetEventHandler
import app.catalog.adapter.ReloadOnEventK as RefreshEventHandler
import app.catalog.details.CatalogDetailsFragment
import app.district.search2.DistrictSearchDialog
import app.ui.search.zone.callback.ActiveQueryListener as QueryListener
import app.catalog.details2.reportFocusedItem as addOnItemsVisibilityChangedListener
import app.catalog.details2.attachSnapHelperWithListener as addPageChangeListener
import app.catalog.details2.combineLiveData
import app.catalog.details2.AnalyticsHelpers.sendUserProperty as setUserProperty
import app.filter.binding.FilterDialogFragment
import ui.savesearch.callbacks.ScreenEventListener as MapListener
import app.ui.callback.LoadCallback as SuccessListener
import app.catalog.listeners.VoidCallback
import app.filter.model.FilterModel
import app.map.mapbox.MapboxMapView
import app.domain.model2.AppScreen
import app.domain.model2.BannerModel
import app.domain.model2.BannerPosition
import app.domain.model2.CatalogModel
import app.domain.model2.DistrictSearch
import h.a.a.a.a.a.a.explorelisteners.SliderListener
import app.ui.savesearch.wizard.SaveSearchWizardDialogFragment
import ui.splash.model.ConfigModel2 as ConfigModel
import app.di.dialog.base.UpdateDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.map.MapView
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ExploreFragment : HiltBaseFragment(R.layout.fragment_explore), ExploreListener, QueryListener,
    MapListener, SuccessListener, VoidCallback, SliderListener, FilterListener {

    /**
     * Fragment-scoped, so it survives view recreation but not the fragment itself; sharedViewModel
     * below is activity-scoped and is shared with any fragment of the same activity that requests
     * it.
     */
    val exploreViewModel: ExploreViewModel by viewModels()
    /**
     * Created once per fragment instance and reused across view recreations; onViewCreated sets it
     * as the list adapter and registers this fragment as its listener.
     */
    @JvmField val catalogAdapter = CatalogListAdapter()
    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Per-tag guard against opening the same dialog twice. A show path sets its tag to true, and
     * only the matching reset sets it back to false: dismissFilterDialog, clearQueries, onRefresh
     * or onReset. A dialog stays blocked until its reset runs.
     */
    @JvmField val dialogShownFlags = hashMapOf(
        FilterDialogFragment.TAG to false,
        DistrictSearchDialog.TAG to false,
        CatalogDetailsFragment.TAG to false,
        SaveSearchWizardDialogFragment.TAG to false
    )

    /**
     * Assigned only when the feature flag checked in onViewCreated is on, which is why
     * onDestroyView, onLowMemory and onSaveInstanceState test isInitialized before touching it.
     */
    lateinit var mapManager: MapboxMapView
    @JvmField var mapReady: Boolean = false
    /**
     * Assigned only if the layout contains sliderRecyclerView.
     */
    lateinit var sliderAdapter: CatalogAdapter
    lateinit var filterRecyclerAdapter: FilterAdapter

    @JvmField val handler = Handler()

    /**
     * Returns early while the flag is set, so repeated taps open one dialog. The current filters
     * value, which may be null, travels as the "filter_model" argument.
     */
    fun showFilterDialog() {
        if (dialogShownFlags[FilterDialogFragment.TAG] == true) return
        dialogShownFlags[FilterDialogFragment.TAG] = true

        val model = exploreViewModel.filters.value

        val dialog = FilterDialogFragment().apply {
            arguments = bundleOf("filter_model" to model)
        }
        dialog.show(childFragmentManager, FilterDialogFragment.TAG)
    }

    /**
     * Tolerates a missing dialog because the cast is nullable and dismiss is then skipped. The
     * flag is reset either way, so showFilterDialog can open a new dialog afterwards.
     */
    fun dismissFilterDialog() {
        (childFragmentManager.findFragmentByTag(FilterDialogFragment.TAG) as DialogFragment?)?.dismiss()
        dialogShownFlags[FilterDialogFragment.TAG] = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any observer is attached; LiveData hands its latest value to observers added
        // later, so a result that arrives early is still delivered.
        exploreViewModel.refresh()

        // Feeds emptyMapResult and filters together through ExploreStateCombiner into one observed
        // value.
        combineLiveData(
            arrayOf<LiveData<*>>(exploreViewModel.emptyMapResult, exploreViewModel.filters),
            ExploreStateCombiner(exploreViewModel)
        ).observe(viewLifecycleOwner, ExploreStateObserver)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not double them. Each SharedDataObserver gets a distinct integer: 0
        // for bookmarkIds, 1 for seenIds, 2 for visit status.
        sharedViewModel.bookmarkIds.observe(viewLifecycleOwner, SharedDataObserver(0, this))

        sharedViewModel.seenIds.observe(viewLifecycleOwner, SharedDataObserver(1, this))

        sharedViewModel.getVisitsStatus().observe(viewLifecycleOwner, SharedDataObserver(2, this))

        // UI elements setup
        (findViewCached(R.id.searchContainerView) as LinearLayout).setOnClickListener(ExploreChipClickListener(0, this))

        (findViewCached(R.id.filterContainerView) as LinearLayout).setOnClickListener(ExploreChipClickListener(1, this))

        // The shared SearchTermObserver instance is cast to Observer<String?> so that it can
        // observe the error messages.
        exploreViewModel.errorLiveData.observe(viewLifecycleOwner, SearchTermObserver.instance as Observer<String?>)

        // Map setup
        if (FeatureFlags.isEnabled(32768L)) {
            val mapView = findViewCached(R.id.mapView) as MapView
            // A new MapboxMapView is built on every view creation. The local val below shadows the
            // lateinit property, so the setup calls work on a plain local reference.
            mapManager = MapboxMapView(requireContext(), "")
            val mapManager = mapManager

            // Started first, then configured from the view model. A recreated view therefore
            // reopens at the view model's current zoom and zoom bounds rather than at fixed
            // values.
            mapManager.onStart()
            mapManager.setStyleUrl(exploreViewModel.styleUrl)
            mapManager.setZoom(exploreViewModel.currentZoom)
            mapManager.setMinZoom2(exploreViewModel.defaultZoom)
            mapManager.setMaxZoom2(exploreViewModel.maxZoom)

            // Values are converted from dp to pixels so the padding keeps the same physical size
            // on every screen density.
            mapManager.setPadding2(
                FormatUtils.dpToPx(55),
                FormatUtils.dpToPx(50),
                FormatUtils.dpToPx(55),
                FormatUtils.dpToPx(20)
            )

            // Places the camera on the view model's default coordinate before the manager is
            // handed to the MapView container.
            mapManager.moveCamera(exploreViewModel.defaultCoordinate, null, 0, true)

            mapView.setMapManager(mapManager)

            // Map callbacks
            mapManager.cameraMoveListener = ModelResetLambda(this) as (Boolean) -> Unit
            // The map callbacks are Kotlin function types, so each helper object is cast to the
            // matching signature. All of them except MapReferenceSetter are given this fragment.
            mapManager.idleListener = VisibleRegionUpdater(this) as () -> Unit
            mapManager.styleLoadedListener = MapStyleLoader(this) as (q0.d.b.n.g0) -> Unit
            mapManager.mapReadyListener = MapReferenceSetter.INSTANCE as (Any) -> Unit
            mapManager.mapClickListener = MapClickHandler(this) as (app.map.geo.Coordinate) -> Boolean

            // LiveData observers for map
            exploreViewModel.catalogList.observe(viewLifecycleOwner, CatalogObserver<Any>(this))
            // MapDataObserver is created with 1 here for nearbyMarkers and with 0 below for
            // markerCoordinates.
            exploreViewModel.nearbyMarkers.observe(viewLifecycleOwner, MapDataObserver<Any>(1, this))
            exploreViewModel.selectedMarker.observe(viewLifecycleOwner, SelectionObserver<Any>(this))
            exploreViewModel.markerCoordinates.observe(viewLifecycleOwner, MapDataObserver<Any>(0, this))
            // filtersVisible is also observed further down by MapToggleObserver, which is
            // registered whether or not the map exists.
            exploreViewModel.filtersVisible.observe(viewLifecycleOwner, ClusterObserver.INSTANCE)
        }

        // Slider setup
        (findViewCached(R.id.sliderRecyclerView) as RecyclerView?)?.let {
            sliderAdapter = CatalogAdapter(this)
            it.adapter = sliderAdapter
            // A new tracking id is made on each view creation. It is given to SliderPageListener
            // together with previousPosition, an IntRef starting at 0, so the listener can read
            // and update the last page across calls.
            val scrollTrackingId = UUID.randomUUID().toString()
            val previousPosition = Ref.IntRef()
            previousPosition.element = 0
            // PagerSnapHelper makes each fling settle on a single item, so the slider moves one
            // card at a time.
            val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
            snapHelper.attachToRecyclerView(it)
            it.addPageChangeListener(
                snapHelper,
                SnapBehavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                SliderPageListener(previousPosition, scrollTrackingId, this) as (Int) -> Unit
            )
        }

        exploreViewModel.sortedCatalogs.observe(viewLifecycleOwner, CatalogListObserver<Any>(this))

        exploreViewModel.filtersVisible.observe(viewLifecycleOwner, MapToggleObserver<Any>(this))

        // Filter recycler view setup
        val filterRecyclerView = findViewCached(R.id.filterRecyclerView) as RecyclerView
        filterRecyclerAdapter = FilterAdapter(this)
        filterRecyclerView.adapter = filterRecyclerAdapter
        exploreViewModel.filters.observe(viewLifecycleOwner, FilterObserver<Any>(this))
        exploreViewModel.titleText.observe(viewLifecycleOwner, ZoneNameObserver<Any>(this))

        // Text styling
        val emptyMapTv = findViewCached(R.id.emptyMapTv) as TextView
        val emptyMapText = emptyMapTv.context.getString(R.string.text_empty_zone)
        // The Html.fromHtml overload with a flags argument (63 here) exists only from API 24, so
        // older devices use the one-argument form; the string resource may therefore hold HTML
        // markup.
        emptyMapTv.text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(emptyMapText, 63) else Html.fromHtml(emptyMapText)

        exploreViewModel.emptyMapResult.observe(
            viewLifecycleOwner, EmptyMapObserver(this)
        )

        // Location button setup
        val lastKnownLocationProvider = LastKnownLocationProvider(this)
        (findViewCached(R.id.btnCurrentLocation) as ImageView).setOnClickListener(
            LocationPermissionClickListener(this, lastKnownLocationProvider)
        )

        // Map type switcher
        if (FeatureFlags.isEnabled(32768L)) {
            (findViewCached(R.id.btnExploreTypeSwitcher) as TextView).visibility = View.VISIBLE
            (findViewCached(R.id.btnExploreTypeSwitcher) as TextView).setOnClickListener(ExploreButtonClickListener(0, this))
        } else {
            (findViewCached(R.id.btnExploreTypeSwitcher) as TextView).visibility = View.GONE
        }

        (findViewCached(R.id.saveSearchFab) as MaterialCardView).setOnClickListener(ExploreButtonClickListener(1, this))
        exploreViewModel.viewModeLiveData.observe(
            viewLifecycleOwner, ExploreTypeObserver(this)
        )

        // Catalog list setup
        (findViewCached(R.id.exploreRecyclerView) as RecyclerView).apply {
            adapter = catalogAdapter
            catalogAdapter.listener = this@ExploreFragment
            // Tells RecyclerView that adapter content changes do not change its own size, which
            // lets it skip a full relayout.
            setHasFixedSize(true)

            // A new id per view creation, passed to PageScrollTracker.
            val scrollLogEventId = UUID.randomUUID().toString()
            // The cast requires the layout to declare a LinearLayoutManager. The same instance is
            // passed twice to the listener's constructor.
            val layoutManager1 = this.layoutManager as LinearLayoutManager
            // Next page is requested three items before the end of the list
            val lazyRecyclerViewScrollListener: LazyRecyclerViewScrollListener = LazyLoadScrollListener(
                PageScrollTracker(scrollLogEventId, this@ExploreFragment), layoutManager1, layoutManager1
            )
            // Page counting starts at 0. currentPage is reset only when the listener has not yet
            // counted any items, for example previousTotalItemCount 0 on a freshly built listener.
            lazyRecyclerViewScrollListener.startingPageIndex = 0
            if (lazyRecyclerViewScrollListener.previousTotalItemCount == 0) {
                lazyRecyclerViewScrollListener.currentPage = 0
            }
            lazyRecyclerViewScrollListener.visibleThreshold = 3
            // The same listener instance is given to the adapter and added to the RecyclerView, so
            // both refer to one paging state.
            catalogAdapter.scrollListener = lazyRecyclerViewScrollListener
            this.addOnScrollListener(lazyRecyclerViewScrollListener)

            val linearLayoutManager = this.layoutManager as LinearLayoutManager
            // Item-visibility reporting uses the value 1500L and hands results to
            // ExploreItemClickListener with this fragment.
            this.addOnItemsVisibilityChangedListener(linearLayoutManager, 1500L, ExploreItemClickListener(this@ExploreFragment))
        }

        exploreViewModel.hasActiveFilters.observe(
            viewLifecycleOwner, PaddingObserver<Any>(findViewCached(R.id.exploreRecyclerView) as RecyclerView, this)
        )

        exploreViewModel.catalogResult.observe(
            viewLifecycleOwner, ExploreStatusObserver<Any>(this)
        )
        exploreViewModel.events.observe(viewLifecycleOwner, SaveSearchObserver<Any>(this))

        exploreViewModel.loadSaveSearches()

        // Event bus subscriptions
        EventBus.subscribe(viewLifecycleOwner, ReloadEvent::class.java.name, ReloadEventHandler(this))
        EventBus.subscribe(viewLifecycleOwner, ResetEvent::class.java.name, ResetEventHandler(this))
        EventBus.subscribe(viewLifecycleOwner, RefreshEvent::class.java.name, RefreshEventHandler(this))

        // Ask for an update when the configured version code is higher, at most once every two days
        var configModel = ConfigHolder.config
        // The in-memory ConfigHolder.config wins. Only when it is null is the JSON stored under
        // "config_model" parsed; if nothing is stored there, configModel stays null and no dialog
        // is shown.
        if (configModel == null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val configJson = prefs.getString("config_model", "")
            configModel = if (!TextUtils.isEmpty(configJson)) {
                gson.fromJson(configJson, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        var showUpdateDialog = false
        if (configModel != null) {
            val androidVersionCode = configModel.androidVersionCode
            // A null version code skips the check; otherwise it is compared as a Long against
            // 20000900.
            if (androidVersionCode != null && androidVersionCode.toLong() > 20000900) {
                // A stored 0 is mapped to null, so a missing preference and a zero value both
                // count as no earlier request.
                val lastSavedTime: Long? = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                    .getLong("update_request_time", 0L)
                    .takeIf { it != 0L }

                // Two days is 172,800,000 ms. For a request stored at time t, a view created at t
                // + 47 h skips the dialog, and one created at t + 48 h shows it.
                if (lastSavedTime == null || System.currentTimeMillis() - lastSavedTime >= 2 * TimeUnit.DAYS.toMillis(
                        1
                    )
                ) {
                    // The time is written before the dialog is shown, so the two-day window starts
                    // from this request even if the user dismisses the dialog at once.
                    PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit {
                        putLong("update_request_time", System.currentTimeMillis())
                    }
                    showUpdateDialog = true
                }
            }
        }
        if (showUpdateDialog) {
            val updateDialogFragment = UpdateDialogFragment.newInstance(true)
            updateDialogFragment.show(
                childFragmentManager,
                UpdateDialogFragment.TAG
            )
        }

        // Banner height follows the screen width minus 32dp of margins
        context?.let {
            val bannerIv = findViewCached(R.id.bannerIv) as ImageView
            val layoutParams = bannerIv.layoutParams
            val widthPixels = it.resources.displayMetrics.widthPixels
            // Skipped when the fragment has no context. For example, widthPixels 1080 and
            // densityDpi 480 give 480 / 160 * 32 = 96 px of margin, and (1080 - 96) / 6.56 = 150
            // px of height.
            layoutParams.height = ((widthPixels
                    - (it.resources.displayMetrics.densityDpi.toFloat() / 160 * 32).toInt()) / 6.56f).toInt()
            (findViewCached(R.id.bannerIv) as ImageView).requestLayout()
        }

        sharedViewModel.banners.observe(
            viewLifecycleOwner, BannerListObserver(this)
        )

        exploreViewModel.showMapHint.observe(viewLifecycleOwner, BannerVisibilityObserver<Boolean>(this))
    }

    /**
     * Logs TAP_BANNER with the EXPLORE_LISTING position as its ref, then opens targetUrl through
     * LinkHandler. A banner without a url is only logged.
     */
    override fun onRegionChanged(bannerModel: BannerModel) {
        Analytics.sendEvent(
            ScreenName.EXPLORE,
            EventName.TAP_BANNER,
            hashMapOf(EventParam.REF to BannerPosition.EXPLORE_LISTING.value)
        )
        bannerModel.targetUrl?.let {
            LinkHandler.open(requireContext(), it)
        }
    }

    /**
     * Forwards both the filter and the slider position to the view model.
     */
    override fun onSliderPageChanged(filterModel: FilterModel, position: Int) {
        exploreViewModel.applyFilters(filterModel, position)
    }

    /**
     * Logs SHOW_FILTER with ref "filter chips", then goes through showFilterDialog, so the
     * double-open guard still applies.
     */
    override fun onSliderHidden() {
        Analytics.sendEvent(
            ScreenName.EXPLORE,
            EventName.SHOW_FILTER,
            hashMapOf(
                EventParam.REF to "filter chips"
            )
        )
        showFilterDialog()
    }

    /**
     * Closes the filter dialog and hides the filter panel through the view model.
     */
    override fun onLoaded() {
        dismissFilterDialog()
        exploreViewModel.setFiltersVisible(false)
    }

    /**
     * Replaces the current filters with a default-constructed FilterModel and a null position,
     * then closes the dialog and resets its flag.
     */
    override fun onFailed() {
        exploreViewModel.applyFilters(FilterModel(), null)
        dismissFilterDialog()
    }

    /**
     * Applies the chosen filters without a slider position; the dismiss afterwards also resets the
     * dialog flag.
     */
    override fun onSelected(filterModel: FilterModel) {
        exploreViewModel.applyFilters(filterModel, null)
        dismissFilterDialog()
    }

    /**
     * The analytics screen follows viewMode: MAP reports the slider screen, any other mode reports
     * the list screen.
     */
    override fun onItemClicked(catalogModel: CatalogModel) {
        val screen =
            if (exploreViewModel.viewMode == ViewMode.MAP) ScreenName.EXPLORE_CATALOG_SLIDER
            else ScreenName.EXPLORE_LIST

        // The return value tells whether the catalog is now bookmarked; only that case updates the
        // counter below.
        val isBookmarked = sharedViewModel.toggleBookmark(catalogModel, AppScreen.EXPLORE_LIST)

        if (isBookmarked) {
            val tag = "bookmark_catalog_card"
            val prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            // The counter starts at 1. The first bookmark sends "1" and stores 2, the next sends
            // "2" and stores 3; removing a bookmark leaves the counter unchanged.
            val bookmarkCount = prefs.getInt(tag, 1)

            setUserProperty(tag, bookmarkCount.toString())
            prefs.edit { putInt(tag, bookmarkCount + 1) }
        }

        // BOOKMARKED carries "true" or "false" from the toggle result.
        Analytics.sendEvent(
            screen,
            EventName.BOOKMARK,
            hashMapOf(EventParam.BOOKMARKED to isBookmarked.toString())
        )
    }

    override fun onMapIdle() {
    }

    /**
     * The screen names follow viewMode. The OPEN_CATALOG event is sent before the guard, so every
     * tap is logged. The details dialog opens only while attached to an activity and while its
     * flag is clear; onReset clears the flag.
     */
    override fun onItemSelected(catalogModel: CatalogModel, position: Int) {
        val screen: ScreenName
        val appScreen: AppScreen

        if (exploreViewModel.viewMode == ViewMode.MAP) {
            screen = ScreenName.EXPLORE_CATALOG_SLIDER
            appScreen = AppScreen.MAP_SLIDER
        } else {
            screen = ScreenName.EXPLORE_LIST
            appScreen = AppScreen.EXPLORE_LIST
        }

        Analytics.sendEvent(
            screen,
            EventName.OPEN_CATALOG,
            hashMapOf(
                EventParam.POSITION to position.toString()
            )
        )

        val tag = CatalogDetailsFragment.TAG

        if (activity != null) {
            if (dialogShownFlags[tag] == true) return
            dialogShownFlags[tag] = true

            CatalogDetailsFragment.newInstance(catalogModel, appScreen)
                .show(childFragmentManager.beginTransaction(), tag)
        }
    }

    /**
     * Creates the cache lazily and returns a cached view when one exists. With no view yet it
     * returns null without caching, so a later call can still find the view once the view exists.
     */
    fun findViewCached(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var viewC = viewCache!![i]
        if (viewC != null) {
            return viewC
        }
        val view = view
        if (view == null) {
            return null
        }
        viewC = view.findViewById(i)
        viewCache!![i] = viewC
        return viewC
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Needs a distinct JVM name because both overloads take an Int and erase to the same JVM
     * signature. The cast is unchecked, so a wrong T fails where the result is used.
     */
    @JvmName("findViewCachedAs")
    fun <T : View> findViewCached(i: Int): T = findViewCached(i) as T

    /**
     * Clearing the cache keeps views of the destroyed hierarchy from being returned after the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Stop and release the map created for this view
        if (::mapManager.isInitialized) {
            mapManager.onStop()
            mapManager.onDestroy()
        }
        // Drop the map references kept outside the fragment
        mapHost = null
        mapController = null
        app.explore.map.MarkerClusterHelper.clusterSource = null
        viewCache?.clear()
    }

    /**
     * Clears the view cache, as onDestroyView does.
     */
    override fun onDestroyViewCleanup() {
        viewCache?.clear()
    }

    override fun onNavigate(dialog: DialogFragment) {
    }

    /**
     * The list becomes clusterItems and the _districtSearches value, and the filter panel is
     * hidden. selectedIds is null for an empty list; otherwise it holds the zonePermaLinks in list
     * order, for example two searches give two permalinks. Then refresh(true, true) reloads.
     */
    override fun onQueriesUpdated(districtSearchList: ArrayList<DistrictSearch>) {
        exploreViewModel.apply {
            clusterItems = districtSearchList
            _districtSearches.value = districtSearchList
            setFiltersVisible(false)
            selectedIds = districtSearchList.let { list ->
                if (list.isEmpty()) null else list.map { it.zonePermaLink }
            }
            refresh(true, true)
        }
    }

    /**
     * Allows DistrictSearchDialog to be opened again.
     */
    override fun clearQueries() {
        dialogShownFlags[DistrictSearchDialog.TAG] = false
    }

    /**
     * Dismisses the wizard dialog instance passed in.
     */
    override fun onError(saveSearchWizardDialogFragment: SaveSearchWizardDialogFragment) {
        saveSearchWizardDialogFragment.dismiss()
    }

    /**
     * Allows the save-search wizard to be opened again.
     */
    override fun onRefresh() {
        dialogShownFlags[SaveSearchWizardDialogFragment.TAG] = false
    }

    /**
     * For example, ViewMode.MAP gives "Explore - map". Locale.ENGLISH keeps the lowercasing the
     * same whatever the device language.
     */
    override fun getScreenName(): String {
        return "Explore - " + exploreViewModel.viewMode.name.lowercase(Locale.ENGLISH)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Each call undoes one step and returns true. It first hides visible filters; otherwise it
     * switches a non-default viewMode back. It returns false when the fragment is hidden or there
     * is nothing to undo.
     */
    override fun shouldRetainState(): Boolean {
        if (!isHidden) {
            if (exploreViewModel.filtersVisible.value == true) {
                exploreViewModel.setFiltersVisible(false)
                return true
            }

            val viewMode = exploreViewModel.viewMode
            if (viewMode !== exploreViewModel.defaultViewMode) {
                exploreViewModel.toggleViewMode()
                return true
            }
        }
        return false
    }

    override fun shouldTrack(): Boolean {
        return false
    }

    /**
     * Allows CatalogDetailsFragment to be opened again.
     */
    override fun onReset() {
        dialogShownFlags[CatalogDetailsFragment.TAG] = false
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded to the map view only when the map was created for this view.
        if (::mapManager.isInitialized) {
            mapManager.getMapView2().onLowMemory()
        }
    }

    override fun onResume() {
        super.onResume()
        updateTag()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is written into the same bundle after the fragment's own state.
        if (::mapManager.isInitialized) {
            mapManager.saveState(outState)
        }
    }
}
