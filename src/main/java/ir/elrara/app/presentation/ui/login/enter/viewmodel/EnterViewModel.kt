/*
 * Asks GetActivationCodeUseCase for an activation code for a mobile number and exposes the outcome
 * as a LoadResult of ResponseModel2. The token sent with the request comes from
 * ConfigHolder.config when it is set. Otherwise it comes from the config_model JSON in default
 * shared preferences, and otherwise it is empty. A new call cancels a still-active earlier job
 * before observing the next request, so the state reflects the latest number. ERROR states carry
 * the first error message, produced by ErrorMessageProvider.getErrorMessage.
 */
package ir.elrara.app.presentation.ui.login.enter.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.api.response.ResponseModel2
import app.catalog.details2.toResponseModel
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.model.Result
import app.usecase.GetActivationCodeUseCase
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2
import kotlinx.coroutines.Job

class EnterViewModel(
    private val requestActivationCodeUseCase: GetActivationCodeUseCase,
    private val exceptionParser: ErrorMessageProvider,
) : BaseViewModel() {

    private val mutableState = MutableLiveData<LoadResult<ResponseModel2>>()
    val state: LiveData<LoadResult<ResponseModel2>> = mutableState

    /**
     * Handle of the latest observation, kept so a repeated request can cancel the one before it.
     */
    var job: Job? = null
    fun requestActivationCode(mobileNumber: String) {
        mutableState.value = LoadResult(LoadState.LOADING)

        // Get token from ConfigHolder.config or SharedPreferences
        val configModel = ConfigHolder.config ?: run {
            val sharedPref =
                PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val configStr = sharedPref.getString("config_model", "")
            val gson = Gson()
            if (!TextUtils.isEmpty(configStr)) gson.fromJson(
                configStr,
                ConfigModel2::class.java
            ) as ConfigModel2 else null
        }
        // With no held or stored config, the request still goes out, with an empty token.
        val token = configModel?.token ?: ""

        val input = GetActivationCodeUseCase.Inputs(mobileNumber, token)
        // Without this, two quick calls would both post results, and a slower first response could
        // overwrite the state of the second.
        if (this.job != null && this.job!!.isActive) job!!.cancel()
        job = observe(
            requestActivationCodeUseCase.execute(
                input,
                EnterErrorParser(exceptionParser),
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // A success whose data is null still posts SUCCESS, with a null payload.
                    mutableState.value =
                        LoadResult(LoadState.SUCCESS, result.data?.toResponseModel())
                }

                is Result.Error ->
                    mutableState.value =
                        LoadResult(LoadState.ERROR, null, result.errors.getOrNull(0)?.message)
            }
        }
    }

    /**
     * Adapts ErrorMessageProvider to the (Throwable) -> String mapper the use case takes, using
     * getErrorMessage.
     */
    class EnterErrorParser(private val parser: ErrorMessageProvider) : (Throwable) -> String {
        override fun invoke(exception: Throwable) = parser.getErrorMessage(exception)
    }
}
