/*
 * Handles a tap on the deal-request button of the catalog details screen. A logged-in user sees a
 * confirmation dialog. Its yes-callback logs the event, marks dealRequestResult as loading, finds
 * a config token and runs the send-deal-request use case, with results going to
 * DealRequestResultHandler. The no and cancel outcomes are logged by the shared companion
 * callback. A guest is logged as not logged in and shown the login wizard, guarded by the
 * fragment's dialogShownMap.
 */
package app.catalog.details

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.analytics.ConfigHolder
import app.user.session.UserSession
import app.core.common.LoadResult as Resource
import app.core.common.LoadState as Status
import app.core.ui.base.ConfirmDialogFragment
import app.usecase.SendDealRequestUseCase
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import app.catalog.viewmodel.handlers.ErrorParserFunctionFour
import app.catalog.viewmodel.handlers.DealRequestResultHandler
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel
import ui.splash.model.ConfigModel2 as ConfigModel
import java.lang.reflect.Type

class CatalogDetailsClickListener(private val fragment: CatalogDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val catalogDetailsViewModel: CatalogDetailsViewModel = fragment.catalogDetailsViewModel
        if (UserSession.isLoggedIn()) {
            val message = fragment.getString(R.string.dealRequestConfirmStr)
            val callback: () -> Unit = @JvmSerializableLambda {
                Analytics.sendEvent(
                    ScreenName.CATALOG_DETAILS,
                    EventName.CONTRACT_REQUEST,
                    mapOf(
                        EventParam.IS_LOGIN to "true",
                        EventParam.ACTION to "yes"
                    )
                )
                val model: CatalogDetailsViewModel = fragment.catalogDetailsViewModel
                // LOADING is set before the token lookup and the use case call, so observers of
                // dealRequestResult see progress first.
                model.dealRequestResult.setValue(Resource(Status.LOADING))
                // Use the cached config, falling back to the copy stored in preferences
                var config: ConfigModel? = ConfigHolder.config
                var token = ""
                if (config == null) {
                    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext())
                    val gson = Gson()
                    // An absent key returns the empty default, which TextUtils.isEmpty treats like
                    // null, so config stays null.
                    val json = preferences.getString("config_model", "")
                    config = if (!TextUtils.isEmpty(json)) {
                        val type: Type = ConfigModel::class.java
                        // Gson parses the stored JSON straight into ConfigModel; malformed JSON
                        // makes fromJson throw out of this callback.
                        gson.fromJson<Any>(json, type) as ConfigModel
                    } else {
                        null
                    }
                }
                // If no config is found or it has no token, the request goes out with the empty
                // token set above.
                if (config != null) {
                    val configToken = config.token
                    if (configToken != null) {
                        token = configToken
                    }
                }
                val params = SendDealRequestUseCase.Inputs(token, null)
                // model.observe connects the use case result to DealRequestResultHandler, with
                // ErrorParserFunctionFour wrapping the model's exceptionParser.
                model.observe(
                    model.sendDealRequestUseCase.execute(params, ErrorParserFunctionFour(model.exceptionParser)),
                    DealRequestResultHandler(model)
                )
            }
            ConfirmDialogFragment.newInstance(message, callback, ContractDialogCallback).show(
                fragment.childFragmentManager, null
            )
        } else {
            Analytics.sendEvent(
                ScreenName.CATALOG_DETAILS,
                EventName.CONTRACT_REQUEST,
                mapOf(EventParam.IS_LOGIN to "false")
            )
            // Show the login dialog only once per tag
            val tag = LoginWizardDialog.TAG
            // A missing entry counts as not shown. The flag is set before show and is not cleared
            // here, so later taps on this fragment skip the dialog.
            if (fragment.dialogShownMap[tag] != true) {
                fragment.dialogShownMap[tag] = true
                val dialog = LoginWizardDialog.newInstance(false, null)
                dialog.show(fragment.childFragmentManager, tag)
            }
        }
    }

    companion object {
        /**
         * Logs the negative outcome of the confirmation dialog: true logs the action "cancel",
         * false logs "no".
         */
        val ContractDialogCallback = @JvmSerializableLambda { cancel: Boolean ->
            Analytics.sendEvent(
                ScreenName.CATALOG_DETAILS,
                EventName.CONTRACT_REQUEST,
                mapOf(
                    EventParam.IS_LOGIN to "true",
                    EventParam.ACTION to if (cancel) "cancel" else "no"
                )
            )
            // Unit is returned explicitly so the lambda's type is (Boolean) -> Unit.
            Unit
        }
    }
}
