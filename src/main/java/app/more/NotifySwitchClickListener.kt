/*
 * Handles a tap on the WhatsApp card. It flips the switch at once, picks the path from the new
 * state, and either reports success straight away or sends a set-path request whose outcome lands
 * in a local LiveData. Only errors are handled here, by rolling the switch back and re-enabling
 * the card. A successful change is finished by NotifyStateObserver when the shared path updates.
 */
package app.more

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.FormatUtils
import app.other.whatsapp.ErrorParserReference
import app.banner.mapper.ResponseResultObserver
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import app.usecase.SetNotifyPath
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2

internal class NotifySwitchClickListener(private val moreFragment: MoreFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Set first, so that a path emission caused by this tap is handled as its answer.
        moreFragment.whatsAppSwitchPending = true
        MoreFragment.setWhatsAppCardEnabled(moreFragment, false)

        // Toggle UI immediately
        moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).apply {
            isChecked = !moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked
        }
        // Example: the switch was unchecked, the tap checks it, so the path is WHATSAPP.
        val path = if (moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked) NotifyPath.WHATSAPP else NotifyPath.SMS


        val sharedViewModel = moreFragment.getSharedViewModel()

        // If the path is already set, report success without a request
        val result = MutableLiveData<LoadResult<Boolean>>().apply {
            // If the model already holds that path, no request is sent and the result is SUCCESS
            // at once; the observer below then does nothing, since it handles only ERROR.
            if ((sharedViewModel.getNotifyPath().value as NotifyPathModel?)?.notifyPath == path) {
                value = LoadResult(LoadState.SUCCESS, true)
            } else {
                value = LoadResult(LoadState.LOADING)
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
                // ResponseResultObserver receives this LiveData (this, inside apply) and posts the
                // request's outcome into it.
                sharedViewModel.observe(
                    sharedViewModel.setNotifyPathUseCase.execute(
                        SetNotifyPath.SetNotifyPathInputs(
                            config?.token ?: "",
                            path.value
                        ),
                        ErrorParserReference(sharedViewModel.exceptionParser)
                    ),
                    ResponseResultObserver(sharedViewModel, this)
                )
            }
        }

        // Revert the switch when the request fails
        result.observe(moreFragment.viewLifecycleOwner, object : Observer<LoadResult<Boolean>> {
            // Tied to the view lifecycle; a value that is already set is delivered as soon as the
            // view is started.
            override fun onChanged(t: LoadResult<Boolean>) {
                if (t.state == LoadState.ERROR) {
                    // Revert UI to last known state
                    moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked = sharedViewModel.getNotifyPath().value?.let {(it as NotifyPathModel?)?.notifyPath}  == NotifyPath.WHATSAPP
                    t.error?.let {
                        // Shows the toast only while the fragment is added.
                        if (moreFragment.isAdded) FormatUtils.instance.showToast(it)
                    }
                    moreFragment.whatsAppSwitchPending = false
                    MoreFragment.setWhatsAppCardEnabled(moreFragment, true)
                }
            }
        })

        // Track
        Analytics.sendEvent(
            Analytics.ScreenName.MORE,
            Analytics.EventName.SWITCH_TO_WHATSAPP,
            hashMapOf(
                Analytics.EventParam.CHECKED to moreFragment.requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked.toString()
            )
        )
    }
}
