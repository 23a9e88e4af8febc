/*
 * Loads a user's new or old visit lists and sends a visit status change, exposing each outcome as
 * LoadResult LiveData. Every request first resolves a token from ConfigHolder, then from config
 * JSON cached in the default shared preferences, and otherwise uses an empty string. It then
 * passes the use case output to the inherited observe and maps Success and Error results to
 * LoadResult states. Starting one list's load cancels the other list's request if it is still
 * active. visitStatus must be set before a successful status send is handled.
 */
package ir.elrara.app.presentation.ui.ixvoNex.main.viewModel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import app.model.Result
import app.usecase.GetNewVisits
import app.usecase.GetOldVisits
import app.usecase.SendVisitStatus
import ir.elrara.app.presentation.App
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.analytics.events.EventBus
import app.analytics.events.CancelEvent as VisitCanceledEvent
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.VisitStatusFormModel
import app.domain.model2.VisitStatusModel
import ui.splash.model.ConfigModel2 as ConfigModel
import java.lang.reflect.Type
import kotlinx.coroutines.Job
import app.catalog.details2.toCustomerCatalogModelList
import app.catalog.details2.toVisitStatusForm
import app.catalog.details2.toVisitStatusModel

class IxvoNexViewModel(
    private val getNewVisitsUseCase: GetNewVisits,
    private val getOldVisitsUseCase: GetOldVisits,
    private val sendVisitStatusUseCase: SendVisitStatus,
    private val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    /**
     * Handles of the list requests, kept so that each list's load can cancel the other; they stay
     * null until the first load.
     */
    private var newVisitsJob: Job? = null
    private var oldVisitsJob: Job? = null

    /**
     * Chooses which single list loadVisits fetches; the new visits are the default.
     */
    @JvmField var showNewVisits = true
    /**
     * The mutable holder is public as well, and newVisits is a read-only view of this same object.
     */
    val newVisitsData = MutableLiveData<LoadResult<List<CustomerCatalogModel>>>()
    val newVisits: LiveData<LoadResult<List<CustomerCatalogModel>>> = newVisitsData

    val oldVisitsData = MutableLiveData<LoadResult<List<CustomerCatalogModel>>>()
    val oldVisits: LiveData<LoadResult<List<CustomerCatalogModel>>> = oldVisitsData

    val visitStatusData = MutableLiveData<LoadResult<VisitStatusModel>>()
    val visitStatusResult: LiveData<LoadResult<VisitStatusModel>> = visitStatusData

    /**
     * Read only in sendVisitStatus's success branch, so reaching that branch before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var visitStatus: VisitStatus

    /**
     * Only the flag for the chosen list matters: with showNewVisits false, the call loads the old
     * list and ignores showNewLoading.
     */
    fun loadVisits(showOldLoading: Boolean = true, showNewLoading: Boolean = true) {
        if (showNewVisits) {
            loadNewVisits(showNewLoading)
        } else {
            loadOldVisits(showOldLoading)
        }
    }

    fun loadNewVisits(showLoading: Boolean) {
        // Loading the new visits cancels a pending request for the old visits.
        if (oldVisitsJob?.isActive == true) oldVisitsJob?.cancel()
        // When showLoading is false, the previous value stays visible until the result replaces
        // it.
        if (showLoading) newVisitsData.value = LoadResult(LoadState.LOADING)
        var configModel: ConfigModel? = ConfigHolder.config
        if (configModel == null) {
            // Falls back to the config cached in the preferences.
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            // The empty default makes the isEmpty check true, so configModel stays null when
            // nothing is cached.
            val json = preferences.getString("config_model", "")
            configModel = if (!TextUtils.isEmpty(json)) {
                gson.fromJson<Any>(json, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        // With no config found, the request is still sent, using an empty token.
        val config = configModel?.token ?: ""

        newVisitsJob = observe(
            getNewVisitsUseCase.execute(
                GetNewVisits.GetNewVisitsInputs(
                    config
                ),
                exceptionParser::parse
            )
        ) { result ->
            if (result is Result.Success) {
                // A null list and an empty list both end as NOT_FOUND.
                newVisitsData.value = if (result.data?.isNotEmpty() == true) {
                    LoadResult(
                        LoadState.SUCCESS,
                        result.data?.let { toCustomerCatalogModelList(it) }
                    )
                } else {
                    LoadResult(LoadState.NOT_FOUND)
                }
            } else if (result is Result.Error) {
                // Only the first error's message is kept, and an empty error list gives a null
                // message.
                newVisitsData.value = LoadResult(
                    LoadState.ERROR,
                    null,
                    result.errors.getOrNull(0)?.message
                )
            }
        }
    }

    fun loadOldVisits(showLoading: Boolean) {
        // Loading the old visits cancels a pending request for the new visits.
        if (newVisitsJob?.isActive == true) newVisitsJob?.cancel()
        // As with the new visits, skipping the loading state keeps the current list shown during a
        // refresh.
        if (showLoading) oldVisitsData.value = LoadResult(LoadState.LOADING)
        var configModel: ConfigModel? = ConfigHolder.config
        if (configModel == null) {
            // Falls back to the config cached in the preferences.
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val json = preferences.getString("config_model", "")
            configModel = if (!TextUtils.isEmpty(json)) {
                gson.fromJson<Any>(json, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        val config = configModel?.token ?: ""

        oldVisitsJob = observe(
            getOldVisitsUseCase.execute(
                GetOldVisits.GetOldVisitsInputs(
                    config
                ),
                exceptionParser::parse
            )
        ) { result ->
            if (result is Result.Success) {
                // Keeps items whose ctaType is "visit" or whose status is "canceled". For example,
                // if three items come back and one has ctaType "call" and status "done", two
                // remain.
                val sortedData = result.data?.filter { it.ctaType == "visit" || it.status == "canceled" }
                // If the filter removes every item, the result is NOT_FOUND even though the server
                // returned data.
                oldVisitsData.value = if (sortedData?.isNotEmpty() == true) {
                    LoadResult(
                        LoadState.SUCCESS,
                        toCustomerCatalogModelList(sortedData)
                    )
                } else {
                    LoadResult(LoadState.NOT_FOUND)
                }
            } else if (result is Result.Error) {
                oldVisitsData.value = LoadResult(
                    LoadState.ERROR,
                    null,
                    result.errors.getOrNull(0)?.message
                )
            }
        }
    }

    fun sendVisitStatus(visitStatusForm: VisitStatusFormModel) {
        // This request's job is not stored, so list loads never cancel it, and overlapping sends
        // each post their own result.
        visitStatusData.value = LoadResult(LoadState.LOADING)
        var configModel: ConfigModel? = ConfigHolder.config
        if (configModel == null) {
            // Falls back to the config cached in the preferences.
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val json = preferences.getString("config_model", "")
            configModel = if (!TextUtils.isEmpty(json)) {
                gson.fromJson<Any>(json, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        val config = configModel?.token ?: ""
        // The form model is converted before the token and form are wrapped into the use case
        // inputs.
        val form = visitStatusForm.toVisitStatusForm()
        observe(
            sendVisitStatusUseCase.execute(
                SendVisitStatus.SendVisitStatusInputs(config, form),
                exceptionParser::parse
            )
        ) { result ->
            if (result is Result.Success) {
                visitStatusData.value = LoadResult(
                    LoadState.SUCCESS,
                    result.data?.toVisitStatusModel()
                )
                // The event is published after the success value is posted. Only CANCELED
                // publishes; REVISIT and CHANGE_VISIT_TIME do not.
                if (visitStatus == VisitStatus.CANCELED){
                    EventBus.publish(VisitCanceledEvent())
                }
            } else if (result is Result.Error) {
                visitStatusData.value = LoadResult(
                    LoadState.ERROR,
                    null,
                    result.errors.getOrNull(0)?.message
                )
            }
        }
    }

    enum class VisitStatus {
        CANCELED, REVISIT, CHANGE_VISIT_TIME
    }

}
