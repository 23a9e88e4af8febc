/*
 * Sends a follow-up status for a visit and reports progress through result: LOADING first, then
 * SUCCESS with the mapped VisitStatusModel, or ERROR with a message. The token comes from
 * ConfigHolder.config, else from the config JSON cached in default shared preferences under
 * config_model, else it is an empty string. visit and status are public fields set from outside.
 * The nested VisitStatus enum is the type of status.
 */
package ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import app.catalog.details2.*
import com.google.gson.Gson
import app.usecase.SendVisitStatus
import ir.elrara.app.presentation.App
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.VisitStatusFormModel
import app.domain.model2.VisitStatusModel
import ui.splash.model.ConfigModel2 as ConfigModel
import java.lang.reflect.Type
import androidx.lifecycle.MutableLiveData

class VisitFollowUpViewModel(
    private val sendVisitStatusUseCase: SendVisitStatus,
    private val exceptionParser: ErrorMessageProvider
) :
    BaseViewModel() {

    @JvmField var visit: CustomerCatalogModel? = null
    /**
     * Typed with the nested enum declared below in this class.
     */
    @JvmField var status: VisitStatus? = null

    enum class VisitStatus {
        PENDING, REALIZED, UN_REALIZED, NOT_VISITED
    }

    private val _result: MutableLiveData<LoadResult<VisitStatusModel>> = MutableLiveData()
    val result: LiveData<LoadResult<VisitStatusModel>> = _result

    fun sendVisitStatus(form: VisitStatusFormModel) {

        _result.setValue(LoadResult(LoadState.LOADING))

        // Falls back to the config cached in preferences when none is held in memory
        var config: ConfigModel? = ConfigHolder.config
        if (config == null) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val jsonString = preferences.getString("config_model", "")
            // TextUtils.isEmpty also covers null, so a missing key leaves config null and the
            // token empty.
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
                is app.model.Result.Success -> {
                    // visitStatusToUi runs only when data is non-null. Otherwise SUCCESS carries a
                    // null value.
                    val visitState = it.data?.let { data ->
                        visitStatusToUi(
                            data
                        )
                    }
                    _result.setValue(LoadResult(LoadState.SUCCESS, visitState))
                }
                is app.model.Result.Error -> {

                    // Keeps just the first error's message. An empty list or a null first entry
                    // gives a null message.
                    val message: String? = if (it.errors.getOrNull(0) != null) {
                        it.errors[0].message
                    } else {
                        null
                    }

                    _result.setValue(LoadResult(LoadState.ERROR, null, message));
                }
            }
        }
    }
}
