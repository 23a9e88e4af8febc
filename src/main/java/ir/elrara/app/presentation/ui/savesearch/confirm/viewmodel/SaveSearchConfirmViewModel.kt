/*
 * Keeps the choices of a save-search confirmation screen and fetches a WhatsApp link for it.
 * updateChannel switches selectedChannel's notify path between SMS and WhatsApp, except in
 * REGISTER mode. fetchWhatsAppLink gets a token from ConfigHolder.config or else from the stored
 * config_model JSON. It observes GetWhatsAppLink and posts LOADING, then either SUCCESS with the
 * mapped WhatsAppHashLinkModel or ERROR with the first error message. Error text comes from
 * ErrorMessageProvider.parse.
 */
package ir.elrara.app.presentation.ui.savesearch.confirm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.catalog.details2.toWhatsAppHashLinkModel
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import app.domain.model2.WhatsAppHashLinkModel
import app.model.Result
import app.usecase.GetWhatsAppLink
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2
import model.savesearch.SaveSearchConfirmModel

class SaveSearchConfirmViewModel(
    private val getWhatsAppLinkUseCase: GetWhatsAppLink,
    private val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    var selectedChannel = SaveSearchConfirmModel()
    var whatsAppState: NotifyPathModel? = null
    /**
     * Set by the caller; updateChannel reads it to decide whether the channel may change.
     */
    var mode: SaveSearchConfirmMode = SaveSearchConfirmMode.SMS_AND_WHATSAPP

    enum class SaveSearchConfirmMode {
        SMS_AND_WHATSAPP,
        REGISTER,
        WHATSAPP_SWITCH
    }

    fun updateChannel(isWhatsApp: Boolean) {
        // In REGISTER mode the channel stays as it is and every toggle is ignored.
        if (mode == SaveSearchConfirmMode.REGISTER) return
        selectedChannel.notifyPath = if (isWhatsApp) NotifyPath.WHATSAPP else NotifyPath.SMS
    }

    private val mutableState = MutableLiveData<LoadResult<WhatsAppHashLinkModel>>()
    val state: LiveData<LoadResult<WhatsAppHashLinkModel>> = mutableState

    fun fetchWhatsAppLink() {
        // LOADING is posted before the config is read, so the screen shows progress even if the
        // lookup is slow.
        mutableState.value = LoadResult(LoadState.LOADING)
        // Read config from ConfigHolder.config or SharedPreferences
        val configModel = ConfigHolder.config ?: run {
            val sharedPref =
                PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val configStr = sharedPref.getString("config_model", "")
            val gson = Gson()
            if (!TextUtils.isEmpty(configStr)) gson.fromJson(configStr, ConfigModel2::class.java) as ConfigModel2 else null
        }
        // Falls back to an empty token when neither the holder nor preferences have a config.
        val token = configModel?.token ?: ""
        val input = GetWhatsAppLink.GetWhatsAppLinkInputs(token)
        // The returned handle is not kept, so a second call does not cancel the first. Each call
        // posts its own result, and the last to finish sets the state.
        observe(
            getWhatsAppLinkUseCase.execute(
                input,
                SaveSearchErrorParser(exceptionParser)
            )
        ) { result ->
            when (result) {
                is Result.Success -> mutableState.value =
                    LoadResult(LoadState.SUCCESS, result.data?.toWhatsAppHashLinkModel())
                is Result.Error -> mutableState.value = LoadResult(
                    LoadState.ERROR, null,
                    result.errors.getOrNull(0)?.message
                )
            }
        }
    }


    /**
     * Adapts ErrorMessageProvider to the use case's mapper type, using parse rather than
     * getErrorMessage.
     */
    class SaveSearchErrorParser(private val parser: ErrorMessageProvider) : (Throwable) -> String {
        override fun invoke(exception: Throwable) = parser.parse(exception)
    }
}
