/*
 * Holds the state of one visit's detail screen and calls four use cases: verified status, similar
 * catalogs, a WhatsApp support link and visit status updates. Each request first puts LOADING into
 * its own LiveData and then observes the use case, with errors parsed by ErrorMessageProvider. The
 * screen must set visit before calling changeVisitTime, cancelVisit or loadSimilarCatalogs,
 * because they do nothing while it is null. Every request takes its token from ConfigHolder.config
 * or, failing that, from the JSON config cached in default shared preferences under config_model.
 */
package ir.elrara.app.presentation.ui.ixvoNex.details.viewModel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import app.catalog.details2.*
import com.google.gson.Gson
import app.model.Result
import app.usecase.GetSimilarCatalogs
import app.usecase.GetVerifiedStatus
import app.usecase.GetWhatsAppSupportLinkUseCase
import app.usecase.SendVisitStatus
import ir.elrara.app.presentation.App
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.analytics.events.CancelEvent as CancelVisitEvent
import app.analytics.events.EventBus
import app.analytics.events.VisitEvent
import app.domain.model2.CatalogModel
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.CustomerCatalogState
import app.domain.model2.RequestStatus
import app.domain.model2.VisitStatus
import app.domain.model2.VisitStatusFormModel
import app.domain.model2.VisitStatusModel
import app.domain.model2.WhatsAppHashLinkModel
import ui.splash.model.ConfigModel2 as ConfigModel
import app.visit.details.model.VerifiedModel
import app.visit.details.mapper.VerifiedModelHandler
import app.visit.details.mapper.VisitListResultHandler
import app.visit.details.mapper.WhatsAppRegisterHandler
import java.lang.reflect.Type
import androidx.lifecycle.MutableLiveData

class VisitDetailsViewModel(
    private val getVerifiedStatusUseCase: GetVerifiedStatus,
    private val getSimilarCatalogsUseCase: GetSimilarCatalogs,
    private val getWhatsAppSupportLinkUseCase: GetWhatsAppSupportLinkUseCase,
    private val sendVisitStatusUseCase: SendVisitStatus,
    private val exceptionParser: ErrorMessageProvider
) :
    BaseViewModel() {

    @JvmField val resultData: MutableLiveData<LoadResult<VerifiedModel>> = MutableLiveData()
    val result: LiveData<LoadResult<VerifiedModel>> = resultData

    @JvmField val similarCatalogsData: MutableLiveData<LoadResult<List<CatalogModel>>> = MutableLiveData()
    val similarCatalogs: LiveData<LoadResult<List<CatalogModel>>> = similarCatalogsData

    @JvmField val linkData: MutableLiveData<LoadResult<WhatsAppHashLinkModel>> = MutableLiveData()
    val whatsAppLink: LiveData<LoadResult<WhatsAppHashLinkModel>> = linkData

    private val _sendStatus: MutableLiveData<LoadResult<VisitStatusModel>> = MutableLiveData()
    val sendStatus: LiveData<LoadResult<VisitStatusModel>> = _sendStatus

    /**
     * The screen must set this before using the visit actions. isEditable, isCanceled and the
     * request methods all read it.
     */
    @JvmField var visit: CustomerCatalogModel? = null

    @JvmField var isExpired = false

    var hasChanges = false

    /**
     * True only when the badge computed for visit is BOOKED. A null visit or any other
     * RequestStatus gives false. The badge is requested as unseen and with no visit status list,
     * so it depends on visit alone.
     */
    val isEditable: Boolean
        get() {

            val visitBadge = if (visit != null) getCustomerBadgeType(
                visit!!,
                isSeen = false,
                visitsStatus = null
            ) else null
            return if (visitBadge != null) {
                when (visitBadge) {
                    RequestStatus.BOOKED -> true
                    RequestStatus.NONE, RequestStatus.SEEN, RequestStatus.CANCELED, RequestStatus.RENTED, RequestStatus.NEGOTIATING -> false
                }
            } else {
                false
            }
        }

    /**
     * False when visit is null, since a null state never equals CANCELED.
     */
    val isCanceled: Boolean
        get() = visit?.state == CustomerCatalogState.CANCELED

    /**
     * Tells the success branch of sendVisitStatus whether to also post CancelVisitEvent.
     * cancelVisit sets it and changeVisitTime clears it. A direct sendVisitStatus call keeps
     * whatever value was left.
     */
    @JvmField var cancelPending = false

    fun changeVisitTime() {
        if (visit != null) {
            val visit = visit!!
            cancelPending = false;
            // Sends the visit's current status with the CHANGE_VISIT_TIME_BY_TENANT state and no
            // VisitStatus.
            sendVisitStatus(
                VisitStatusFormModel(
                    visit.customerCatalogId,
                    visit.status,
                    CustomerCatalogState.CHANGE_VISIT_TIME_BY_TENANT,
                    null
                )
            )
        }
    }


    fun cancelVisit() {
        if (visit != null) {
            val visit = visit!!
            // Set before the request so the success callback sees it and posts CancelVisitEvent
            // ahead of VisitEvent.
            cancelPending = true;
            sendVisitStatus(
                VisitStatusFormModel(
                    visit.customerCatalogId,
                    visit.status,
                    CustomerCatalogState.CANCELED,
                    VisitStatus.CANCELED_BY_TENANT
                )
            )
        }
    }

    fun getVerifiedStatus() {
        // Only LOADING is set here. The use case result goes to VerifiedModelHandler, which is
        // built with this view model.
        resultData.setValue(LoadResult(LoadState.LOADING))
        val inputs = GetVerifiedStatus.GetVerifiedStatusInputs(readToken())
        val handler = VerifiedModelHandler(this)
        observe(getVerifiedStatusUseCase.execute(inputs, { exceptionParser.parse(it) })) { handler.invoke(it) }
    }

    fun loadSimilarCatalogs() {
        // Without a visit or a catalog UUID, nothing is sent and similarCatalogsData keeps its old
        // value, not even LOADING.
        val catalogUuid = visit?.catalogUuid ?: return
        similarCatalogsData.setValue(LoadResult(LoadState.LOADING))
        val inputs = GetSimilarCatalogs.GetSimilarCatalogsInputs(catalogUuid, readToken())
        val handler = VisitListResultHandler(this)
        observe(getSimilarCatalogsUseCase.execute(inputs, { exceptionParser.parse(it) })) { handler.invoke(it) }
    }

    fun getWhatsAppSupportLink() {
        linkData.setValue(LoadResult(LoadState.LOADING))
        // The second input is passed as null.
        val inputs = GetWhatsAppSupportLinkUseCase.Inputs(readToken(), null)
        val handler = WhatsAppRegisterHandler(this)
        observe(getWhatsAppSupportLinkUseCase.execute(inputs, { exceptionParser.parse(it) })) { handler.invoke(it) }
    }

    // The token lookup of sendVisitStatus: the config in memory, else the one cached in preferences.
    private fun readToken(): String {
        val config = ConfigHolder.config ?: PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            .getString("config_model", "")?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, ConfigModel::class.java) }
        // A missing or blank cached JSON yields null, so the token falls back to an empty string
        // and the request is still sent with it.
        return config?.token ?: ""
    }

    /**
     * Performs the same token lookup as readToken, written inline. The form is mapped by
     * visitStatusFormToDomain before it is sent.
     */
    fun sendVisitStatus(form: VisitStatusFormModel) {

        _sendStatus.setValue(LoadResult(LoadState.LOADING))

        // Falls back to the config cached in preferences when none is held in memory
        var config: ConfigModel? = ConfigHolder.config
        if (config == null) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val jsonString = preferences.getString("config_model", "")
            // TextUtils.isEmpty is also true for null, so a missing key and an empty string both
            // leave config null.
            config = if (!TextUtils.isEmpty(jsonString)) {
                gson.fromJson<Any>(jsonString, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        val token: String = config?.token ?: ""

        val inputs = SendVisitStatus.SendVisitStatusInputs(
            token,
            visitStatusFormToDomain(
                form
            )
        )

        observe(sendVisitStatusUseCase.execute(inputs, { exceptionParser.parse(it) })) {
            when (it) {
                is Result.Success -> {
                    // A success without data still reports SUCCESS, with a null value.
                    val visitState = it.data?.let { data ->
                        visitStatusToUi(
                            data
                        )
                    }
                    _sendStatus.setValue(
                        LoadResult(
                            LoadState.SUCCESS,
                            visitState
                        )
                    )
                    // VisitEvent is posted after every success. CancelVisitEvent comes before it
                    // only while cancelPending is true, as after cancelVisit.
                    if (cancelPending) {
                        EventBus.post(CancelVisitEvent())
                    }
                    EventBus.post(VisitEvent())
                }
                is Result.Error -> {

                    // Only the first error's message is shown. An empty error list or a null first
                    // entry leaves the message null.
                    val message: String? = if (it.errors.getOrNull(0) != null) {
                        it.errors[0].message
                    } else {
                        null
                    }

                    _sendStatus.setValue(
                        LoadResult(
                            LoadState.ERROR,
                            null,
                            message
                        )
                    );
                }
            }
        }
    }

}
