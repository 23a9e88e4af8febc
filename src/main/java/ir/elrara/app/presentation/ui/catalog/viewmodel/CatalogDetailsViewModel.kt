/*
 * Backs a listing's detail screen. It loads the listing's details and the signed-in user's own
 * record for that listing through use cases, and derives the main action button's state and a deal
 * status from those two results. Loads run through observe with a mapper or handler that gets this
 * view model, and their results land in detailsLiveData and customerCatalog, which buttonState
 * combines. Visit-status forms are sent with progress in visitStatus, and a VisitEvent is posted
 * on success. As a lifecycle observer it runs a carousel timer from start to stop.
 */
package ir.elrara.app.presentation.ui.catalog.viewmodel

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import app.catalog.details2.getBadgeType
import app.catalog.details2.combineLiveData
import app.catalog.details2.toVisitStatusForm
import app.catalog.details2.toVisitStatusModel
import app.catalog.viewmodel.handlers.CatalogDetailResultHandler
import app.catalog.viewmodel.handlers.CatalogDetailsResultMapper
import ir.elrara.app.data.api.toDeviceTime
import app.model.Result
import app.usecase.GetCatalogDetailsUseCase
import app.usecase.GetCustomerCatalogUseCase
import app.usecase.GetSimilarCatalogs
import app.usecase.SendDealRequestUseCase
import app.usecase.SendVisitStatus
import app.usecase.SendVisitStatus.SendVisitStatusInputs
import ir.elrara.app.presentation.App
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.analytics.FeatureFlags
import app.analytics.events.CancelEvent
import app.analytics.events.EventBus
import app.analytics.events.VisitEvent
import app.domain.model2.ActivityType
import app.domain.model2.CatalogDetailsModel
import app.domain.model2.CatalogModel
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.CustomerCatalogState
import app.domain.model2.DealRequestResponseModel
import app.domain.model2.RequestStatus
import app.domain.model2.VisitStatus
import app.domain.model2.VisitStatusFormModel
import app.domain.model2.VisitStatusModel
import app.catalog.viewmodel.handlers.CatalogCarouselTimerTask
import ui.splash.model.ConfigModel2
import java.util.Timer

class CatalogDetailsViewModel(
    private val getCatalogDetailsUseCase: GetCatalogDetailsUseCase,
    val getSimilarCatalogsUseCase: GetSimilarCatalogs,
    private val getCustomerCatalogUseCase: GetCustomerCatalogUseCase,
    private val sendVisitStatusUseCase: SendVisitStatus,
    val sendDealRequestUseCase: SendDealRequestUseCase,
    val exceptionParser: ErrorMessageProvider
) : BaseViewModel(), LifecycleObserver {

    /**
     * The buttonState branches below pick one value in order, and ARCHIVED is checked first, so it
     * wins over all the others.
     */
    enum class ButtonState {
        BOOKABLE,
        BOOKED,
        FOLLOW_UP,
        FOLLOWED,
        ARCHIVED
    }

    /**
     * getCustomerCatalog reads this, so it must be set before that call or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var catalogId: String

    var catalogModel: CatalogModel? = null

    @JvmField val detailsLiveData = MutableLiveData<LoadResult<CatalogDetailsModel>>()
    @JvmField val similarCatalogs = MutableLiveData<LoadResult<List<CatalogModel>>>()

    private val _customerCatalog = MutableLiveData<LoadResult<CustomerCatalogModel>>()
    /**
     * This is the same object as _customerCatalog, exposed with its mutable type.
     */
    @JvmField val customerCatalog: MutableLiveData<LoadResult<CustomerCatalogModel>> = _customerCatalog

    // Set from the shared bookmark list; drives the bookmark and subscribe icons.
    @JvmField var bookmarked = false

    /**
     * The lambda writes result only after both inputs are usable. It leaves result untouched while
     * details have no data or the customer record is not in the SUCCESS or NOT_FOUND load state.
     */
    val buttonState = combineLiveData<ButtonState>(arrayOf(detailsLiveData, customerCatalog)) { result ->
        val details = detailsLiveData.value?.data ?: return@combineLiveData
        val dataCatalog = customerCatalog.value

        // A null dataCatalog is not in the list, so nothing is emitted until the customer record
        // has loaded. NOT_FOUND passes and normally leaves dataCustomerCatalog null, which ends at
        // BOOKABLE unless the listing is archived.
        if (dataCatalog?.state !in listOf(LoadState.SUCCESS, LoadState.NOT_FOUND))
            return@combineLiveData

        val dataCustomerCatalog = dataCatalog?.data

        // With no event timestamp the comparison is against 0, so isDateExpired is true. BOOKED
        // then cannot be reached.
        val isDateExpired =
            System.currentTimeMillis() > (dataCustomerCatalog?.eventTakingPlaceTimestamp?.toDeviceTime()?.time
                ?: 0)

        val isVisit =
            listOf(ActivityType.VISIT, ActivityType.VISIT_REQUEST).contains(dataCustomerCatalog?.status)

        // The badge comes from the listing details alone. RENTED or NEGOTIATING archives the
        // button whatever the customer record says.
        val status = getBadgeType(details, false, null)

        if (
            status == RequestStatus.RENTED ||
            status == RequestStatus.NEGOTIATING
        ) {
            result.value = ButtonState.ARCHIVED
        } else if (

            dataCustomerCatalog != null &&

            isVisit && (

                    (dataCustomerCatalog.state == CustomerCatalogState.CANCELED &&
                            dataCustomerCatalog.statusReason !in
                            listOf(
                                VisitStatus.IS_AGENT.value,
                                VisitStatus.NOT_VERIFIED_PROFILE.value
                            )) ||

                            dataCustomerCatalog.state in
                            listOf(
                                CustomerCatalogState.SUCCESS,
                                CustomerCatalogState.PENDING_DECISION,
                                CustomerCatalogState.UNSUCCESS
                            )
                    )
        ) {

            // This branch also updates the deal status, and for CANCELED it posts a CancelEvent on
            // every recomputation that reaches it.
            when (dataCustomerCatalog.state) {
                CustomerCatalogState.SUCCESS -> _dealStatus.value = DealStatus.SUCCESS
                CustomerCatalogState.UNSUCCESS -> _dealStatus.value = DealStatus.UNSUCCES
                CustomerCatalogState.PENDING_DECISION -> _dealStatus.value = DealStatus.PENDING_DECISION
                CustomerCatalogState.CANCELED -> {
                    EventBus.post(CancelEvent())
                    _dealStatus.value = DealStatus.CANCELED
                }
                else -> {}
            }
            // A visit canceled with reason IS_AGENT or NOT_VERIFIED_PROFILE skips this branch. Its
            // CANCELED state matches neither BOOKED nor FOLLOW_UP, so it ends as BOOKABLE.
            result.value = ButtonState.FOLLOWED
        } else if (dataCustomerCatalog != null &&
            (isVisit) && (
                    dataCustomerCatalog.statusReason != VisitStatus.PENDING_PROFILE_APPROVAL.value &&
                            (!(dataCustomerCatalog.status == ActivityType.VISIT_REQUEST && dataCustomerCatalog.state == CustomerCatalogState.NEW))
                            ) && dataCustomerCatalog.state in listOf(
                CustomerCatalogState.NEW,
                CustomerCatalogState.PENDING,
                CustomerCatalogState.PENDING_LANDLORD
            ) &&
            !isDateExpired
        ) {
            // BOOKED means an open visit (NEW, PENDING or PENDING_LANDLORD) that is not awaiting
            // profile approval and whose event time is still ahead. A VISIT_REQUEST in state NEW
            // does not count.
            result.value = ButtonState.BOOKED
        } else if (
            dataCustomerCatalog != null &&
            isDateExpired &&
            dataCustomerCatalog.status == ActivityType.VISIT &&
            dataCustomerCatalog.state == CustomerCatalogState.PENDING_TENANT
        ) {
            // FOLLOW_UP needs a past event time, a VISIT status and the PENDING_TENANT state
            // together.
            result.value = ButtonState.FOLLOW_UP
        } else {
            // This is also the result when the customer record is missing and the listing is not
            // archived.
            result.value = ButtonState.BOOKABLE
        }
    }

    /**
     * Holds the carousel position; carouselIndex exposes the LiveData copy read-only.
     */
    @JvmField var currentIndex = 0
    @JvmField val currentIndexLiveData = MutableLiveData<Int>()
    val carouselIndex: LiveData<Int> = currentIndexLiveData

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view model.
     */
    @JvmField val handler = Handler()
    private var timer: Timer? = null
    private var pollCount = 0
    private var isPolling = false

    private val _dealStatus = MutableLiveData<DealStatus>()
    val dealStatus: LiveData<DealStatus> = _dealStatus

    /**
     * Only the FOLLOWED branch of buttonState sets these values.
     */
    enum class DealStatus {
        SUCCESS,
        UNSUCCES,
        PENDING_DECISION,
        CANCELED
    }

    data class MortgageAndRent(val mortgage: Long?, val rent: Long?)

    private val _mortgageAndRent = MutableLiveData<MortgageAndRent>()
    val mortgageAndRent: LiveData<MortgageAndRent> = _mortgageAndRent

    /**
     * Wraps both amounts in one value so observers always receive them as a pair, either of which
     * may be null.
     */
    fun updateMortgageAndRent(mortgage: Long?, rent: Long?) {
        _mortgageAndRent.value = MortgageAndRent(mortgage, rent)
    }

    private val _visitStatus = MutableLiveData<LoadResult<VisitStatusModel>>()
    val visitStatus: LiveData<LoadResult<VisitStatusModel>> = _visitStatus

    @JvmField val dealRequestResult = MutableLiveData<LoadResult<DealRequestResponseModel>>()

    // Token of the signed-in user, from the in-memory config or the copy saved under "config_model".
    private fun readToken(): String {
        // The in-memory config is used first. Otherwise the JSON stored under "config_model" is
        // parsed, and an empty or missing entry gives an empty token.
        var config = ConfigHolder.config
        if (config == null) {
            val json = PreferenceManager.getDefaultSharedPreferences(App.appContext).getString("config_model", "")
            config = if (!TextUtils.isEmpty(json)) Gson().fromJson(json, ConfigModel2::class.java) else null
        }
        return config?.token ?: ""
    }

    fun getCatalogDetails(catalogId: String) {
        // LOADING is set before the request so observers see progress. The mapper gets this view
        // model to write the result.
        detailsLiveData.value = LoadResult(LoadState.LOADING)
        // The repository takes the token first, then the listing id.
        val inputs = GetCatalogDetailsUseCase.Inputs(readToken(), catalogId, null)
        observe(getCatalogDetailsUseCase.execute(inputs, exceptionParser::parse), CatalogDetailsResultMapper(this))
    }

    fun getCustomerCatalog() {
        // Reads the catalogId field rather than taking a parameter, and CatalogDetailResultHandler
        // receives the results.
        val inputs = GetCustomerCatalogUseCase.Inputs(readToken(), catalogId, null)
        observe(getCustomerCatalogUseCase.execute(inputs, exceptionParser::parse), CatalogDetailResultHandler(this))
    }


    fun sendVisitStatus(visitStatusFormModel: VisitStatusFormModel) {
        _visitStatus.value = LoadResult(LoadState.LOADING)

        // The same token lookup as readToken, written inline.
        var config = ConfigHolder.config
        if (config == null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            val gson = Gson()
            val json = prefs.getString("config_model", "")
            config = if (!TextUtils.isEmpty(json))
                gson.fromJson(json, ConfigModel2::class.java) as ConfigModel2
            else
                null
        }


        val token = config?.token ?: ""
        val visitFormUseCase = SendVisitStatusInputs(token, visitStatusFormModel.toVisitStatusForm())

        observe(
            sendVisitStatusUseCase.execute(
                visitFormUseCase,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> {
                    // data may be null, in which case the success result carries no model. The
                    // VisitEvent is posted either way.
                    _visitStatus.value = LoadResult(LoadState.SUCCESS, it.data?.toVisitStatusModel())
                    EventBus.post(VisitEvent())
                }
                is Result.Error -> {
                    // Only the first error's message is kept, and it is null when the error list
                    // is empty.
                    val error = it.errors.getOrNull(0)?.message
                    _visitStatus.value = LoadResult(LoadState.ERROR, null, error)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartFragment() {
        // The timer starts only when this feature flag is enabled. The first tick comes after 2
        // seconds and then one every 3 seconds.
        if (FeatureFlags.isEnabled(65536L)) {
            // A fresh Timer is made on every start because a Timer that onStopFragment has
            // cancelled cannot schedule tasks again.
            timer = Timer()
            timer?.schedule(
                CatalogCarouselTimerTask(this, Int.MAX_VALUE),
                2000L,
                3000L
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopFragment() {
        // cancel stops future ticks, and purge drops the cancelled tasks from the timer's queue.
        timer?.cancel()
        timer?.purge()
    }

    override fun onCleared() {
        // Drops the timer reference when the view model is cleared.
        timer = null
    }

}
