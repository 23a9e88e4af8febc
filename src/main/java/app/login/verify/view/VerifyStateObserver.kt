/*
 * Turns each view model result into changes on VerifyOtpFragment: LOADING shows progress, ERROR
 * shows the error text and SUCCESS stores the login. On success, the access token goes into the
 * config held by ConfigHolder, which is read from the config_model preference when nothing is
 * held, and the config is saved back. The token and the user fields are saved as JSON under
 * user_info. Then the keyboard is hidden, a toast and a reload event are posted, analytics is
 * sent, a login counter is raised and the parent's OnRetryListener is called. Other states are
 * ignored.
 */
package app.login.verify.view

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.analytics.FormatUtils
import app.analytics.events.EventBus
import app.analytics.events.WishlistSyncEvent as ReloadUserDataEvent
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model.ActivationModel
import app.catalog.details2.k1
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2

class VerifyStateObserver<T>(val fragment: VerifyOtpFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val result = t as LoadResult<*>

        when (result.state) {
            LoadState.LOADING -> {
                VerifyOtpFragment.showProgress(fragment)
            }

            LoadState.SUCCESS -> {
                val userInfo = HashMap<String, Any>()

                // Without a token the config is left untouched, though the user fields below are
                // still saved.
                val model = (result.data as ActivationModel?)?.accessToken
                if (model != null) {
                    userInfo["token"] = model
                    var curentConfigModel = ConfigHolder.config
                    // When the stored config_model is empty or absent, curentConfigModel stays
                    // null and no config is written back.
                    if (curentConfigModel == null) {
                        val gsonSaved = Gson()
                        val pref = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                        val jsonSaved = pref.getString("config_model", "")
                        if (!TextUtils.isEmpty(jsonSaved)) {
                            curentConfigModel = gsonSaved.fromJson(
                                jsonSaved,
                                ConfigModel2::class.java
                            ) as ConfigModel2
                        }
                    }
                    if (curentConfigModel != null) {
                        // The token is passed as the first argument of copy. The new config
                        // replaces the held one and is written under config_model, so memory and
                        // storage hold the same token.
                        curentConfigModel = curentConfigModel.copy(
                            model
                        )

                        ConfigHolder.config = curentConfigModel

                        val sp = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                        val gson = Gson()
                        val editor = sp.edit()
                        val json = gson.toJson(curentConfigModel)
                        editor.putString("config_model", json)
                        editor.apply()

                    }
                }

                (result.data as ActivationModel?)?.addressUser?.addressUserUuid?.apply {
                    // Each user field is added only when present, so a missing field is left out
                    // of the saved JSON instead of being stored as null.
                    userInfo["uuid"] = this
                }

                (result.data as ActivationModel?)?.addressUser?.mobileNumber?.apply {
                    userInfo["mobile_number"] = this
                    k1.D("mobile_number", this)
                }
                (result.data as ActivationModel?)?.addressUser?.fullName?.apply {
                    userInfo["fullName"] = this
                    k1.D("fullName", this)
                }
                (result.data as ActivationModel?)?.addressUser?.gender?.apply {
                    userInfo["gender"] = this
                    k1.D("gender", this)
                }
                // user_info is replaced on every success, and apply writes it in the background.
                val sp = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                val gson = Gson()
                val editor = sp.edit()
                val json = gson.toJson(userInfo)
                editor.putString("user_info", json)
                editor.apply()

                FormatUtils.instance.hideKeyboard(fragment.currentContext, fragment.view)
                FormatUtils.instance.showToast(fragment.getString(R.string.you_logged_your_account))


                //send event to inform user data is modified
                EventBus.instance.post(ReloadUserDataEvent("reload_user_data"))


                // Reads autoSubmit at the moment of success.
                val refVal = if (fragment.autoSubmit) {
                    "auto"
                } else {
                    "manual"
                }

                Analytics.sendEvent(
                    Analytics.ScreenName.LOGIN,
                    Analytics.EventName.LOGIN_SUCCESSFULLY,
                    mapOf(
                        Analytics.EventParam.REF to refVal
                    )
                )

                //log how many times the user login(sign in)
                val loginFinished = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                    .getInt("login_finished", 1)
                // The counter is 1 when unset. The first success passes "1" and stores 2, and the
                // next one passes "2" and stores 3.
                k1.D("login_finished", loginFinished.toString())
                val spLoginFinished = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit()
                spLoginFinished.putInt("login_finished", (loginFinished + 1))
                spLoginFinished.apply()

                // Runs last, after every preference write has been queued.
                fragment.verifyCallback?.onRetry()

            }

            LoadState.ERROR -> {
                // result.error may be null, and showError then shows empty text.
                VerifyOtpFragment.showError(fragment, result.error)
            }
            else -> {}
        }
    }

}
