/*
 * Keeps state shared by the main screens: bookmarks, seen catalogs, profile, visit status, notify
 * path, commission details and banners, each fetched through a use case and published in LiveData.
 * Each load method marks its data stale, returns early while its own request is in flight, posts a
 * LOADING status, and on the result fills the data LiveData and a LoadResult status. The get
 * methods hand back the same LiveData and reload only while the data is stale, and the five
 * statuses merge into one combined status. Bookmark changes are applied to the local list at once
 * and then reloaded from the server, while seen catalogs are batched per source and sent on a
 * one-minute timer, at ten ids or on a source change. Tokens come from ConfigHolder, then from
 * JSON stored in shared preferences.
 */
package ir.elrara.app.presentation.ui.main.activity.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.preference.PreferenceManager

import com.google.gson.Gson

import ui.splash.model.ConfigModel2 as ConfigModel
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.user.session.UserSession
import app.domain.model2.CatalogIdFormModel
import app.domain.model2.CatalogModel
import app.domain.model2.ProfileModel
import app.domain.model2.AppScreen
import app.domain.model2.VisitsStatusModel
import app.domain.model2.BannerModel
import app.domain.model2.CommissionModel
import app.domain.model2.NotifyPathModel
import app.domain.model2.BookmarkFormModel
import app.usecase.AddBookmarkUseCase
import app.usecase.RemoveBookmarkUseCase
import app.usecase.GetBookmarksUseCase
import app.usecase.GetSeenCatalogsUseCase
import app.usecase.GetVisitsStatus as GetVisitsStatusUseCase
import app.usecase.GetProfile as GetProfileUseCase
import app.usecase.PostProfileUseCase
import app.usecase.SetNotifyPath
import app.usecase.GetNotifyPath
import app.usecase.GetCommissionDetailsUseCase
import app.usecase.GetBannersDetailsUseCase
import app.model.Result
import app.model.Banner
import app.model.Commission
import app.banner.mapper.CommissionResultObserver
import app.model.VisitsStatus
import app.domain.model2.BannerPosition
import app.catalog.details2.*

import ir.elrara.app.presentation.App

import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask

class SharedViewModel(
    private val remoteAddBookmarkUseCase: AddBookmarkUseCase,
    private val remoteRemoveBookmarkUseCase: RemoveBookmarkUseCase,
    private val remoteGetBookmarksUseCase: GetBookmarksUseCase,
    private val remoteGetSeenCatalogsUseCase: GetSeenCatalogsUseCase,
    private val getVisitsStatusUseCase: GetVisitsStatusUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    val sendProfileUseCase: PostProfileUseCase,
    val setNotifyPathUseCase: SetNotifyPath,
    private val getNotifyPathUseCase: GetNotifyPath,
    private val getCommissionDetailsUseCase: GetCommissionDetailsUseCase,
    private val getBannersDetailsUseCase: GetBannersDetailsUseCase,
    val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    /**
     * Screen the queued seen ids belong to; set by the first queueSeenCatalog call and never set
     * back to null, so the flush timer is started at most once.
     */
    private var currentSource: AppScreen? = null
    /**
     * Seen ids waiting to go out in one batch; a repeat of the last id is dropped when queued, and
     * the list is cleared after each flush.
     */
    private val pendingSeenIds = mutableListOf<String>()
    private var refreshTimer: Timer? = null
    /**
     * In-flight flags, one per request kind: a load returns early while its flag is set, and the
     * flag is cleared when the result arrives, success or error.
     */
    private var bookmarksLoading = false
    private var seenLoading = false
    private var profileLoading = false
    private var visitsLoading = false
    private var notifyLoading = false
    /**
     * Stale flags start true so the first get call loads. Each load sets its flag true first and
     * only a successful result clears it, so after a failed or skipped load the next get call
     * tries again.
     */
    private var bookmarksStale = true
    private var seenStale = true
    private var profileStale = true
    val isProfileStale: Boolean get() = profileStale
    private var visitsStale = true
    private var notifyStale = true

    @JvmField val bookmarks = MutableLiveData<List<CatalogModel>>()
    @JvmField val bookmarksStatus = MutableLiveData<LoadResult<List<CatalogModel>>>()
    /**
     * Runs during construction: getBookmarks sees bookmarksStale still true and starts the first
     * bookmarks load, so the fields that load reads must be declared above this one. Each catalog
     * id is asserted non-null.
     */
    @JvmField val bookmarkIds: LiveData<List<String>> = getBookmarks().map { c ->
        c.map { it.id!! }
    }
    @JvmField val seenCatalogs = MutableLiveData<List<CatalogModel>>()
    /**
     * Returns the same MutableLiveData object as seenCatalogs.
     */
    val mutableSeenCatalogs get() = seenCatalogs
    @JvmField val seenStatus = MutableLiveData<LoadResult<List<CatalogModel>>>()
    /**
     * Same as bookmarkIds: starts the first seen-catalogs load during construction, so seenStatus
     * and the seen flags above must already be initialized.
     */
    @JvmField val seenIds: LiveData<List<String>> = getSeenCatalogs().map { c -> c.map { it.id!! } }
    @JvmField val commissionDetails = MutableLiveData<LoadResult<CommissionModel>>()
    /**
     * Assigned in init from the five status LiveData; banners and commission details do not feed
     * it.
     */
    @JvmField val combinedStatus: LiveData<LoadResult<Unit>>
    @JvmField val visitsData = MutableLiveData<VisitsStatusModel>()
    @JvmField val visitsStatus = MutableLiveData<LoadResult<Unit>>()
    @JvmField val notifyPath = MutableLiveData<NotifyPathModel>()
    @JvmField val notifyStatus = MutableLiveData<LoadResult<Unit>>()
    @JvmField val profile = MutableLiveData<ProfileModel>()
    @JvmField val profileStatus = MutableLiveData<LoadResult<Unit>>()
    @JvmField val mutableBanners = MutableLiveData<LoadResult<List<BannerModel>>>()
    val banners: LiveData<LoadResult<List<BannerModel>>> get() = mutableBanners

    init {
        // The order of this list is the priority the combining loop checks in.
        val statusSources = listOf<LiveData<out LoadResult<*>>>(
            bookmarksStatus, seenStatus, profileStatus, visitsStatus, notifyStatus
        )
        val mediator = MediatorLiveData<LoadResult<Unit>>()
        for (source in statusSources) {
            // A change in any source recomputes the result from the current values of all five,
            // not just the one that changed.
            mediator.addSource(source) {
                // The first error or loading state among the sources wins; otherwise everything succeeded
                var combined: LoadResult<Unit> = LoadResult(LoadState.SUCCESS)
                // Example: bookmarks LOADING and profile ERROR gives LOADING, since bookmarks is
                // checked first. A null value, such as a status never set while logged out, counts
                // as success.
                for (status in statusSources.map { it.value }) {
                    if (status?.state == LoadState.ERROR) {
                        combined = LoadResult(LoadState.ERROR, null, status?.error)
                        break
                    }
                    if (status?.state == LoadState.LOADING) {
                        combined = LoadResult(LoadState.LOADING)
                        break
                    }
                }
                mediator.value = combined
            }
        }
        combinedStatus = mediator
        loadInitialData()
    }

    /**
     * Returns the same LiveData every time and starts a reload only while bookmarksStale is true,
     * so callers should observe it rather than read its value once.
     */
    fun getBookmarks(): LiveData<List<CatalogModel>> {
        if (bookmarksStale) loadBookmarks()
        return bookmarks
    }

    fun getSeenCatalogs(): LiveData<List<CatalogModel>> {
        if (seenStale) loadSeenCatalogs()
        return seenCatalogs
    }

    fun getVisitsStatus(): LiveData<VisitsStatusModel> {
        if (visitsStale) loadVisitsStatus()
        return visitsData
    }

    /**
     * Only a result holding data is reused: a null value, a LOADING or an ERROR result each start
     * a new request. The answer is handled by a CommissionResultObserver built with this view
     * model.
     */
    fun getCommissionDetails(): LiveData<LoadResult<CommissionModel>> {
        if (commissionDetails.value != null && commissionDetails.value?.data != null) {
            return commissionDetails
        }
        commissionDetails.value = LoadResult(LoadState.LOADING)
        val commissionRequest = GetCommissionDetailsUseCase.Inputs()
        observe(getCommissionDetailsUseCase.execute(commissionRequest, exceptionParser::parse), CommissionResultObserver(this) as (Result<Commission>) -> Any?)
        return commissionDetails
    }

    fun loadCommissionDetails() = getCommissionDetails()

    fun getNotifyPath(): LiveData<NotifyPathModel> {
        if (notifyStale) loadNotifyPath()
        return notifyPath
    }

    /**
     * Compares ids against the current list; gives false while the list is not loaded yet, and may
     * start a reload when stale.
     */
    fun isBookmarked(catalogId: String): Boolean = getBookmarks().value?.any { it.id == catalogId } == true

    /**
     * The token falls back from ConfigHolder.config to the stored config, then to an empty string.
     * A success with null data keeps the old list but still reports SUCCESS; an error keeps the
     * old list and passes on the first error message.
     */
    fun loadBookmarks() {
        bookmarksStale = true
        if (bookmarksLoading) return
        bookmarksLoading = true
        bookmarksStatus.value = LoadResult(LoadState.LOADING)
        val request = GetBookmarksUseCase.Inputs((ConfigHolder.config ?: readConfig())?.token ?: "", null)
        observe(remoteGetBookmarksUseCase.execute(request, exceptionParser::parse)) { res ->
            bookmarksLoading = false
            when (res) {
                is Result.Success -> {
                    bookmarksStale = false
                    res.data?.let { bookmarks.value = toCatalogModelList(it) }
                    bookmarksStatus.value = LoadResult(LoadState.SUCCESS)
                }
                is Result.Error -> {
                    bookmarksStatus.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * notifyStale is set before the login check, so while logged out nothing is requested,
     * notifyStatus keeps its old value and every getNotifyPath call tries again.
     */
    fun loadNotifyPath() {
        notifyStale = true
        if (!UserSession.isLoggedIn()) return
        if (notifyLoading) return
        notifyLoading = true
        notifyStatus.value = LoadResult(LoadState.LOADING)
        val request = GetNotifyPath.GetNotifyPathInputs((ConfigHolder.config ?: readConfig())?.token ?: "")
        observe(getNotifyPathUseCase.execute(request, exceptionParser::parse)) { res ->
            notifyLoading = false
            when (res) {
                is Result.Success -> {
                    notifyStale = false
                    res.data?.let { notifyPath.value = it.toNotifyPathModel() }
                    notifyStatus.value = LoadResult(LoadState.SUCCESS)
                }
                is Result.Error -> {
                    notifyLoading = false
                    notifyStatus.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * Same pattern as loadNotifyPath, but a success with null data sets profile to null instead of
     * keeping the old value.
     */
    fun loadProfile() {
        profileStale = true
        if (!UserSession.isLoggedIn()) return
        if (profileLoading) return
        profileLoading = true
        profileStatus.value = LoadResult(LoadState.LOADING)
        val request = GetProfileUseCase.GetProfileInputs((ConfigHolder.config ?: readConfig())?.token ?: "")
        observe(getProfileUseCase.execute(request, exceptionParser::parse)) { res ->
            when (res) {
                is Result.Success -> {
                    profileLoading = false
                    profileStale = false
                    profile.value = res.data?.toProfileModel()
                    profileStatus.value = LoadResult(LoadState.SUCCESS)
                }
                is Result.Error -> {
                    profileLoading = false
                    profileStatus.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * Mirrors loadBookmarks for the seen list and seenStatus, with no login check.
     */
    fun loadSeenCatalogs() {
        seenStale = true
        if (seenLoading) return
        seenLoading = true
        seenStatus.value = LoadResult(LoadState.LOADING)
        val request = GetSeenCatalogsUseCase.Inputs((ConfigHolder.config ?: readConfig())?.token ?: "", null)
        observe(remoteGetSeenCatalogsUseCase.execute(request, exceptionParser::parse)) { res ->
            seenLoading = false
            when (res) {
                is Result.Success -> {
                    seenStale = false
                    res.data?.let { seenCatalogs.value = toCatalogModelList(it) }
                    seenStatus.value = LoadResult(LoadState.SUCCESS)
                }
                is Result.Error -> {
                    seenStatus.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * Skipped while logged out, like loadProfile; a success with null data clears visitsData.
     */
    fun loadVisitsStatus() {
        visitsStale = true
        if (!UserSession.isLoggedIn()) return
        if (visitsLoading) return
        visitsLoading = true
        visitsStatus.value = LoadResult(LoadState.LOADING)
        val request = GetVisitsStatusUseCase.GetVisitsStatusInputs((ConfigHolder.config ?: readConfig())?.token ?: "")
        observe(getVisitsStatusUseCase.execute(request, exceptionParser::parse)) { res ->
            visitsLoading = false
            when (res) {
                is Result.Success -> {
                    visitsStale = false
                    visitsData.value = res.data?.toVisitsStatusModel()
                    visitsStatus.value = LoadResult(LoadState.SUCCESS)
                }
                is Result.Error -> {
                    visitsStatus.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * Called from init after the field initializers, so the bookmarks and seen loads here return
     * early if the construction-time loads are still running.
     */
    fun loadInitialData() {
        if (UserSession.isLoggedIn()) {
            loadProfile()
            loadVisitsStatus()
            loadNotifyPath()
        }
        loadBookmarks()
        loadSeenCatalogs()

        // Load banners
        val config = ConfigHolder.config ?: readConfig()

        // Banners are requested only when a token exists, with no empty-string fallback; without
        // one mutableBanners is never set, and no LOADING state is posted before the request.
        config?.token?.let { token ->
            val bannerRequest = GetBannersDetailsUseCase.Inputs(token, null)
            observe(getBannersDetailsUseCase.execute(bannerRequest, exceptionParser::parse)) { res ->
                when (res) {
                    is Result.Success -> {
                        mutableBanners.value = LoadResult(LoadState.SUCCESS, res.data?.toBannerModelList())
                    }
                    is Result.Error -> {
                        mutableBanners.value = LoadResult(LoadState.ERROR, null, res.errors.firstOrNull()?.message)
                    }
                }
            }
        }
    }

    /**
     * Parses the JSON stored under config_model in the default shared preferences with Gson; a
     * missing or empty value gives null. Runs on every token lookup while ConfigHolder.config is
     * null, with no caching.
     */
    private fun readConfig(): ConfigModel? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
        val gson = Gson()
        val json = sharedPreferences.getString("config_model", "")
        return if (!TextUtils.isEmpty(json)) {
            gson.fromJson<ConfigModel?>(json, ConfigModel::class.java as Type) as ConfigModel
        } else {
            null
        }
    }

    /**
     * The removal is applied locally at once, before the server answers, and only a successful
     * answer reloads the list. An exception while starting the request is printed and the local
     * removal still happens.
     */
    fun removeBookmark(catalogId: String) {

        try {
            val request = RemoveBookmarkUseCase.Inputs((ConfigHolder.config ?: readConfig())?.token ?: "", catalogId, null)
            observe(remoteRemoveBookmarkUseCase.execute(request, exceptionParser::parse)) { res ->
                if (res is Result.Success) {
                    loadBookmarks()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // getBookmarks may start a reload here if stale; every item with a different id is kept,
        // and a null list stays null.
        bookmarks.value = getBookmarks().value?.filter { it.id != catalogId }
    }

    /**
     * Returns the new state: false after removing, true after adding.
     */
    fun toggleBookmark(catalogModel: CatalogModel, source: AppScreen): Boolean {
        if (isBookmarked(catalogModel.id!!)) {
            removeBookmark(catalogModel.id!!)
            return false
        }
        // The wish request reloads bookmarks once it answers, success or error, so the server list
        // then replaces the one built locally below.
        sendBookmarkRequest("wish", source, catalogModel.id!!)
        val currentList = getBookmarks().value
        if (currentList == null || !currentList.contains(catalogModel)) {
            // The new catalog goes first: list [B] plus A gives [A, B], and a null list gives [A].
            bookmarks.value = mutableListOf(catalogModel) + (getBookmarks().value ?: emptyList())
        }
        return true
    }

    /**
     * Batches seen ids per screen. With one source, queueing A, A, B, A keeps A, B, A, since only
     * a repeat of the last id is dropped.
     */
    fun queueSeenCatalog(catalogId: String, sourceType: AppScreen) {
        // The first call fixes the source and starts the timer. A delay of 0 flushes at once, then
        // every 60_000 ms (one minute). run() posts the flush to the main thread.
        if (currentSource == null) {
            currentSource = sourceType
            pendingSeenIds.add(catalogId)

            // Start timer to flush every 60 seconds
            refreshTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread; posting to the main looper
                        // keeps the pending list and the request calls on the main thread.
                        Handler(Looper.getMainLooper()).post { flushPendingSeen() }
                    }
                }, 0, 60_000)
            }
        } else if (sourceType != currentSource) {
            // Different source – flush and reset
            flushPendingSeen()
            // The old ids were sent with the old source before the switch; the new id starts a
            // fresh batch.
            currentSource = sourceType
            pendingSeenIds.add(catalogId)
        } else {
            // Same source – add only if not equal to the last item
            val last = pendingSeenIds.lastOrNull()
            if (last != catalogId) {
                pendingSeenIds.add(catalogId)
                // Checked only here, so a batch is flushed at exactly ten ids, and the clear in
                // flushPendingSeen brings the size back to zero.
                if (pendingSeenIds.size == 10) {
                    flushPendingSeen()
                }
            }
        }
    }

    /**
     * All pending ids go in one request with the current source, and the list is cleared as soon
     * as the request starts, whatever the answer.
     */
    fun flushPendingSeen() {
        if (pendingSeenIds.isNotEmpty()) {
            // seen_in_list matches no branch of the update lambda in sendBookmarkRequest, so no
            // list is reloaded after a flush.
            sendBookmarkRequest("seen_in_list", currentSource, *pendingSeenIds.toTypedArray())
            pendingSeenIds.clear()
        }
    }

    /**
     * Posts the ids, type and source through the add-bookmark use case. After the answer, success
     * or error, seen reloads the seen list, wish reloads bookmarks and any other type reloads
     * nothing. Exceptions while building or starting the request are printed and swallowed.
     */
    fun sendBookmarkRequest(type: String, source: AppScreen?, vararg catalogIds: String) {
        try {
            val token = (ConfigHolder.config ?: readConfig())?.token ?: ""
            val formModel = BookmarkFormModel(
                catalogIds.map { CatalogIdFormModel(it) },
                type,
                source
            )
            val request = AddBookmarkUseCase.Inputs(token, formModel.toBookmarkForm(), null)
            val updateBookmarks = {
                when (type) {
                    "seen" -> loadSeenCatalogs()
                    "wish" -> loadBookmarks()
                }
            }
            observe(remoteAddBookmarkUseCase.execute(request, exceptionParser::parse)) { res ->
                if (res is Result.Success || res is Result.Error) {
                    updateBookmarks()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets only the data LiveData: statuses, stale flags, banners, commission details and
     * pending ids stay. After an earlier successful load the stale flags are false, so get calls
     * keep returning the empty values until a load method runs.
     */
    fun clearState() {
        bookmarks.value = emptyList()
        seenCatalogs.value = emptyList()
        profile.value = null
        visitsData.value = null
        notifyPath.value = null
    }

    /**
     * Stops further timed flushes; ids still pending are not sent.
     */
    override fun onCleared() {
        refreshTimer?.cancel()
        refreshTimer = null
    }
}

/**
 * Copies the scheduled and cancelled values into the domain model.
 */
private fun VisitsStatus.toVisitsStatusModel() = VisitsStatusModel(scheduled, cancelled)

/**
 * The position is uppercased and matched by name to BannerPosition; valueOf throws when nothing
 * matches, which runCatching turns into NONE, so one bad position does not fail the whole list.
 */
private fun List<Banner>.toBannerModelList() = map {
    BannerModel(it.imageUrl, runCatching { BannerPosition.valueOf(it.position.uppercase()) }.getOrDefault(BannerPosition.NONE), it.targetUrl)
}
