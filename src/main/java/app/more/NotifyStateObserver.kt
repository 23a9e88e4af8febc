/*
 * Reacts to each notify-path emission from the shared view model. With no tap pending it only
 * mirrors the model into the switch. After a tap it works out whether the change is done, whether
 * WhatsApp still has to be opened with a link, or whether that link must be fetched first. On the
 * open and fetch paths the pending flag and the disabled card stay as they are, so a later
 * emission finishes the flow.
 */
package app.more

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import android.text.TextUtils
import app.analytics.ConfigHolder
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import app.other.whatsapp.ErrorParserReference
import app.other.whatsapp.RegisterResponseHandler
import app.usecase.GetWhatsAppLink
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import app.core.common.LoadResult
import app.core.common.LoadState
import ui.splash.model.ConfigModel2

internal class NotifyStateObserver<T>(private val moreFragment: MoreFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast from the generic type is unchecked; a null model matches neither path, so the
        // switch ends up unchecked.
        val notifyPathModel = t as NotifyPathModel?

        if (moreFragment.whatsAppSwitchPending) {
            if (notifyPathModel?.notifyPath == NotifyPath.SMS) {
                // Switched to SMS — reset pending state
                moreFragment.whatsAppSwitchPending = false
                MoreFragment.setWhatsAppCardEnabled(moreFragment, true)
                return
            }
            // A null model or a null flag also takes this branch.
            if (notifyPathModel?.allowedWhatsappMsg != true) {
                // WhatsApp not allowed yet: open the chat with a known link, else request the link
                val hashLink = moreFragment.otherViewModel.value.result.value?.data?.hashLink
                if (hashLink != null) {
                    MoreFragment.openNotifyChannel(moreFragment, hashLink)
                    return
                }
                val otherViewModel = moreFragment.otherViewModel.value
                // The result is marked loading before the request is sent.
                otherViewModel.mutableResult.value = LoadResult(LoadState.LOADING)
                // The config comes from memory, or else is parsed from the JSON saved under
                // config_model; a missing or empty entry leaves it null, and the request then gets
                // the fallback token.
                var config: ConfigModel2? = ConfigHolder.config
                if (config == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                    val json = preferences.getString("config_model", "")
                    config = if (!TextUtils.isEmpty(json)) {
                        Gson().fromJson(json, ConfigModel2::class.java)
                    } else {
                        null
                    }
                }
                // The response is handed to RegisterResponseHandler together with the other view
                // model.
                otherViewModel.observe(
                    otherViewModel.whatsAppLinkUseCase.execute(
                        GetWhatsAppLink.GetWhatsAppLinkInputs(config?.token ?: ""),
                        ErrorParserReference(otherViewModel.exceptionParser)
                    ),
                    RegisterResponseHandler(otherViewModel)
                )
                return
            }
            // Already enabled, just sync UI
            moreFragment.whatsAppSwitchPending = false
            MoreFragment.setWhatsAppCardEnabled(moreFragment, true)
            moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked =
                notifyPathModel?.notifyPath == NotifyPath.WHATSAPP
        } else {
            // Not pending — just sync switch with model state
            moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked =
                notifyPathModel?.notifyPath == NotifyPath.WHATSAPP
        }
    }
}
