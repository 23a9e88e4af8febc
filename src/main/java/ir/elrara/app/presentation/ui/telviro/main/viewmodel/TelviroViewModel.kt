/*
 * Drives a visit-booking view: it loads a catalog's visit times, groups them by day-of-year after
 * a Persian calendar conversion, and derives the day list, the selected day's times and the dialog
 * state from that grouping. Before loading or booking, each request reads a token from
 * ConfigHolder.config, or else from the JSON saved under "config_model" in shared preferences.
 * catalogId must be assigned before loadVisitDates, because it is read without a check.
 * submitBooking sends the chosen time, reports LOADING then SUCCESS or ERROR through
 * telviRoResult, and posts a reload event on success.
 */
package ir.elrara.app.presentation.ui.telviro.main.viewmodel

import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.analytics.events.ReloadEvent as TelviRoEvent
import app.analytics.events.EventBus
import app.telviro.main.ui.TelviroState
import app.telviro.model.TelviroModel
import app.catalog.details2.toCustomerCatalogModelList
import app.catalog.details2.toPersianCalendar2
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.AppScreen
import app.domain.model2.CatalogModel
import app.domain.model2.CustomerCatalogModel
import app.model.Result
import app.usecase.TelviroUseCase
import app.usecase.GetNewVisits
import app.usecase.GetVisitSchedules
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2 as ConfigModel
import java.util.Date

class TelviroViewModel(
    private val getVisitSchedulesUseCase: GetVisitSchedules,
    private val getNewVisitsUseCase: GetNewVisits,
    private val telviRoUseCase: TelviroUseCase,
    private val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    var pendingSelection: CatalogModel? = null

    @JvmField
    val selectedDate = MutableLiveData<Date>()
    val selectedDateData: LiveData<Date> = selectedDate
    @JvmField
    val selectedTime = MutableLiveData<Date>()
    val selectedTimeData: LiveData<Date> = selectedTime

    val schedules = MutableLiveData<List<CustomerCatalogModel>>()
    /**
     * Takes each schedule's eventTakingPlaceTimestamp and drops the null ones, so this list can be
     * shorter than schedules.
     */
    val scheduleDates: LiveData<List<Date>> = schedules.map { list ->
        ArrayList<Date>().apply {
            list.forEach { item ->
                item.eventTakingPlaceTimestamp?.let { add(it) }
            }
        }
    }

    val visitsByDay = MutableLiveData<SparseArray<ArrayList<Date>>>()

    // The first visit of each day, in ascending order
    val groupedVisits: LiveData<List<Date>> = visitsByDay.map { sparse ->
        val grouped = ArrayList<Date>()
        // SparseArray iterates in ascending key order, so with day keys 40 and 12, day 12's date
        // is added first; the sort that follows then orders the result by the Date value itself.
        for (i in 0 until sparse.size()) {
            val dayVisits = sparse.valueAt(i)
            // Entries built by loadVisitDates always hold at least one date, so first() does not
            // throw for them.
            grouped += dayVisits.first()
        }
        if (grouped.size > 1) {
            grouped.sort()
        }
        grouped
    }

    /**
     * A selected date whose converted dayOfYear is 45 returns the list stored under key 45; a
     * missing key or a map not yet loaded yields an empty list.
     */
    val visitsForSelectedDate: LiveData<List<Date>> = selectedDateData.map { date ->
        visitsByDay.value?.get(toPersianCalendar2(date).dayOfYear) ?: arrayListOf()
    }

    // With no open date the dialog shows its no-date view
    val telviroState: LiveData<TelviroState> = groupedVisits.map { dates ->
        if (dates.isEmpty()) TelviroState.NONE_OTHER_BOOKVISITS else TelviroState.HAS_CURRENT_TELVIRO
    }

    /**
     * Each submitBooking run moves this to LOADING, then to SUCCESS or ERROR once the use case
     * answers.
     */
    val telviRoResult = MutableLiveData<LoadResult<TelviroModel>>()
    val telviRoResultData: LiveData<LoadResult<TelviroModel>> = telviRoResult

    /**
     * loadVisitDates reads this without an isInitialized check, so calling it before assignment
     * throws.
     */
    lateinit var catalogId: String

    lateinit var sourceType: AppScreen

    /**
     * It returns silently, without touching telviRoResult, when the source type or catalog id is
     * missing, the id is blank, no phone is stored, or no time has been chosen.
     */
    fun submitBooking() {
        if (!this::sourceType.isInitialized) return
        if (!this::catalogId.isInitialized) return
        if (catalogId.isBlank()) return
        if (getUserPhone().isEmpty()) return
        // This local shadows the field of the same name and holds the chosen time, not the day.
        val selectedDate = selectedTimeData.value ?: return

        telviRoResult.value = LoadResult(LoadState.LOADING)

        // Falls back to the stored config JSON when none is held in memory; without either, the
        // token sent is an empty string.
        var config: ConfigModel? = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            val gson = Gson()
            val configJson = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(configJson)) {
                gson.fromJson(configJson, ConfigModel::class.java) as ConfigModel
            } else {
                null
            }
        }
        val token = config?.token ?: ""
        val phone = getUserPhone()
        val sourceTypeString = sourceType.value

        val inputs = TelviroUseCase.Inputs(phone, token, catalogId, selectedDate, sourceTypeString, null)
        observe(telviRoUseCase.execute(inputs, exceptionParser::parse)) { result ->
            if (result is Result.Success) {
                // A success carrying no data still reports SUCCESS, with a null model.
                val telviroModel = result.data?.let {
                    TelviroModel(
                        it.eventType
                    )
                }
                telviRoResult.value = LoadResult(LoadState.SUCCESS, telviroModel, null)
                // Posted only after the success state is set, so listeners reload after the dialog
                // has seen the result.
                EventBus.post(TelviRoEvent())

            } else if (result is Result.Error) {
                // Only the first error's message is kept; an empty error list gives a null
                // message.
                val message = result.errors.getOrNull(0)?.message
                telviRoResult.value = LoadResult(LoadState.ERROR, null, message)
            }
        }
    }

    /**
     * Parses the "user_info" JSON into a map and returns its "mobile_number" as text, or an empty
     * string when either one is absent. It reads preferences on every call.
     */
    fun getUserPhone(): String {
        val prefInfo = PreferenceManager.getDefaultSharedPreferences(App.appContext)
        val gson = Gson()
        val userJson = prefInfo.getString("user_info", "")

        val type = object : TypeToken<HashMap<String, Any>>() {}.type
        val userInfo: HashMap<String, Any> = if (!TextUtils.isEmpty(userJson)) {
            gson.fromJson(userJson, type)
        } else {
            HashMap()
        }
        val mobile = userInfo["mobile_number"]

        return mobile?.toString() ?: ""

    }

    /**
     * Only a success updates schedules; errors leave the previous list in place.
     */
    fun loadSchedules() {
        var config: ConfigModel? = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            val gson = Gson()
            val configJson = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(configJson)) {
                gson.fromJson(configJson, ConfigModel::class.java) as ConfigModel
            } else {
                null
            }
        }
        val input = GetNewVisits.GetNewVisitsInputs(
            config?.token ?: ""
        )
        observe(getNewVisitsUseCase.execute(input, exceptionParser::parse)) { result ->
            if (result is Result.Success) {
                // A success with null data sets schedules to null.
                schedules.value = result.data?.let { toCustomerCatalogModelList(it) }
            }
        }
    }

    fun loadVisitDates() {
        var config: ConfigModel? = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            val gson = Gson()
            val configJson = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(configJson)) {
                gson.fromJson(configJson, ConfigModel::class.java) as ConfigModel
            } else {
                null
            }
        }
        // The repository reads the second input as the listing id.
        val input = GetVisitSchedules.GetVisitSchedulesInputs(
            config?.token ?: "",
            catalogId
        )
        observe(getVisitSchedulesUseCase.execute(input, exceptionParser::parse)) { result ->
            if (result is Result.Success) {
                // Group the visit times by day; the first one is preselected if no day is chosen yet
                val groupedVisits = SparseArray<ArrayList<Date>>()
                var autoSelectTarget: Date? = null
                result.data?.forEach { item ->
                    val dayYear = toPersianCalendar2(item).dayOfYear
                    // A negative index means the day has no bucket yet.
                    if (groupedVisits.indexOfKey(dayYear) < 0) {
                        groupedVisits.put(dayYear, ArrayList())
                    }
                    groupedVisits[dayYear].add(item)
                    // The first item in response order becomes the candidate for auto-selection,
                    // whatever its day.
                    if (autoSelectTarget == null) {
                        autoSelectTarget = item
                    }
                }
                visitsByDay.value = groupedVisits
                // With no day chosen, the first returned visit becomes the selected day and any
                // chosen time is cleared. An empty response selects nothing.
                if (selectedDateData.value == null && autoSelectTarget != null) {
                    selectedDate.value = autoSelectTarget
                    selectedTime.value = null
                } else if (selectedDateData.value != null) {
                    // Re-emits the kept day so its times are recomputed from the reloaded visits.
                    selectedDate.value = selectedDateData.value
                }
            }
        }
    }
}
