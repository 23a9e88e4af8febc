/*
 * Handles a tap on the contract request button by branching on the user's session. A logged-in
 * user gets a confirmation dialog whose confirm action, onContractClick, marks the deal state as
 * loading and takes a token from the cached or stored config. It then hands the use case's result
 * to the view model together with a result handler. A logged-out tap logs an analytics event and
 * opens the login wizard, at most once until the fragment's navigateTo clears the flag.
 */
package app.commission.ui

import android.text.TextUtils
import android.view.View
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import ir.elrara.app.R
import app.usecase.SendDealRequestUseCase
import ir.elrara.app.presentation.App
import app.core.common.LoadResult
import app.core.common.LoadState
import app.core.ui.base.ConfirmDialogFragment
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.user.session.UserSession
import app.commission.viewmodel.ErrorParseFunction
import app.commission.viewmodel.ViewModelResultHandler
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ui.splash.model.ConfigModel2
import java.lang.reflect.Type

class ContractRequestClickListener(val fragment: CommissionMeterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (UserSession.isLoggedIn()) {
            ConfirmDialogFragment.newInstance(
                fragment.getString(R.string.dealRequestConfirmStr),
                ::onContractClick,
                ContractDialogResultHandler
            ).show(fragment.childFragmentManager, null)
        } else {
            Analytics.sendEvent(
                Analytics.ScreenName.COMMISSION_METER,
                Analytics.EventName.CONTRACT_REQUEST,
                mapOf(Analytics.EventParam.IS_LOGIN to "false")
            )
            // Show the login wizard unless it is already shown
            val tag = LoginWizardDialog.TAG
            // The flag is set before show, so repeated taps while the wizard is up do not stack
            // copies; the analytics event above is still sent on every tap.
            if (fragment.shownDialogs[tag] != true) {
                fragment.shownDialogs[tag] = true
                LoginWizardDialog.newInstance(false, null).show(fragment.childFragmentManager, tag)
            }
        }
    }

    private fun onContractClick() {
        Analytics.sendEvent(
            Analytics.ScreenName.COMMISSION_METER,
            Analytics.EventName.CONTRACT_REQUEST,
            mapOf(
                Analytics.EventParam.IS_LOGIN to "true",
                Analytics.EventParam.ACTION to "yes"
            )
        )
        val model = fragment.commissionMeterViewModel
        // The deal state becomes LOADING before the token lookup and before the request is built.
        model.dealState.value = LoadResult(LoadState.LOADING)

        // Cached config, else the one stored in preferences
        var config = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            val json = preferences.getString("config_model", "")
            // A missing key and an empty stored string both leave config null; malformed JSON
            // makes Gson throw instead.
            config = if (!TextUtils.isEmpty(json)) {
                gson.fromJson<Any>(json, ConfigModel2::class.java as Type) as ConfigModel2
            } else {
                null
            }
        }
        // With no config at all, the request is still sent with an empty token rather than
        // stopped.
        val token = config?.token ?: ""

        val params = SendDealRequestUseCase.Inputs(token, null)
        model.observe(
            model.sendDealRequestUseCase.execute(params, ErrorParseFunction(model.exceptionParser)),
            ViewModelResultHandler(model)
        )
    }

    /**
     * Holds no reference to the fragment or listener and implements Serializable. It logs "cancel"
     * when isCanceled is true and "no" otherwise.
     */
    private object ContractDialogResultHandler : (Boolean) -> Unit, java.io.Serializable {
        override fun invoke(isCanceled: Boolean) {
            Analytics.sendEvent(
                Analytics.ScreenName.COMMISSION_METER,
                Analytics.EventName.CONTRACT_REQUEST,
                mapOf(
                    Analytics.EventParam.IS_LOGIN to "true",
                    Analytics.EventParam.ACTION to if (isCanceled) "cancel" else "no"
                )
            )
        }
    }
}
