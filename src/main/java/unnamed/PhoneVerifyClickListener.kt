/*
 * Handles the retry and submit buttons of the OTP verification screen. Kind 0 requests a new
 * activation code through the view model, using a token from the cached or stored config, restarts
 * a 60-second countdown and logs a retry. Kind 1 submits the code read from the fragment or shows
 * an invalid-code error.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.ScreenName
import app.analytics.ConfigHolder
import app.core.common.LoadResult
import app.core.common.LoadState
import app.usecase.GetActivationCodeUseCase
import app.login.verify.view.VerifyOtpFragment
import app.presentation.ui.login.verify.factory.ErrorParserFunction
import app.presentation.ui.login.verify.factory.VerifyEnterResultHandler
import app.user.session.UserSession
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2
import java.lang.reflect.Type

class PhoneVerifyClickListener(
    @JvmField val kind: Int,
    @JvmField val fragment: Any?
) : View.OnClickListener
{

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val verifyFragment = fragment as VerifyOtpFragment
                val model = verifyFragment.viewModel
                val phoneNumber = UserSession.cachedFullName
                model.mutableStatus.value = LoadResult(LoadState.LOADING)
                var config = ConfigHolder.config
                var token = ""
                // Fall back to the config stored in the preferences
                if (config == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                    val gson = Gson()
                    // Stored config is JSON under config_model. A missing or empty value leaves
                    // config null, and the token then stays an empty string.
                    val string = preferences.getString("config_model", "")
                    config = if (!TextUtils.isEmpty(string)) {
                        gson.fromJson<Any>(string, ConfigModel2::class.java as Type) as ConfigModel2
                    } else {
                        null
                    }
                }
                if (config != null) {
                    val configToken = config.token
                    if (configToken != null) {
                        token = configToken
                    }
                }
                val request = GetActivationCodeUseCase.Inputs(phoneNumber, token)
                // Cancel a request that is still running before sending a new one
                val job = model.scope
                // At most one request runs at a time: an active earlier job is cancelled, and the
                // new job is stored in model.scope for the next retry to cancel.
                if (job != null && job.isActive) {
                    job.cancel(null)
                }
                model.scope = model.observe(
                    model.requestActivationCodeUseCase.execute(request, ErrorParserFunction(model.exceptionParser)),
                    VerifyEnterResultHandler(model)
                )
                // Both values are 60000 ms, that is 60 seconds; keep them equal so the stored
                // remaining time matches the countdown that is started.
                verifyFragment.remainingMillis = 60000
                verifyFragment.startCountdown(60000)
                Analytics.sendEvent(ScreenName.LOGIN, EventName.LOGIN_RETRY)
            }
            1 -> {
                val verifyFragment = fragment as VerifyOtpFragment
                // When a code is read, autoSubmit is cleared before the manual submit; a null code
                // only shows the invalid_activation_code message.
                val readCode = VerifyOtpFragment.readCode(verifyFragment)
                if (readCode != null) {
                    verifyFragment.autoSubmit = false
                    VerifyOtpFragment.submitActivationCode(verifyFragment, readCode)
                } else {
                    VerifyOtpFragment.showError(verifyFragment, verifyFragment.getString(R.string.invalid_activation_code))
                }
            }
            else -> throw NullPointerException()
        }
    }
}
