/*
 * Keeps the signed-in user's profile as a JSON map under "user_info" in the default shared
 * preferences, and derives login state from it. getUserInfo re-parses that JSON on every call, and
 * the name and mobile getters each read one key from it. isLoggedIn is true only when a non-empty
 * mobile number is stored. clearUserData overwrites the map with an empty JSON object and posts a
 * reset event.
 */
package app.user.session

import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import app.analytics.MapTypeToken
import app.analytics.events.ResetSharedStateEvent as ClearUserDataEvent
import app.analytics.events.EventBus
import ir.elrara.app.presentation.App

object UserSession {

    @JvmField
    var cachedFullName: String = ""
    @JvmField
    var cachedUserId: String = ""
    @JvmField
    var cachedMobileNumber: String = ""

    @Suppress("UNCHECKED_CAST")
    fun getUserInfo(): HashMap<String, Any> {
        val userInfoStringJson = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            .getString("user_info", "")
        val gson = Gson()
        val type = MapTypeToken().type
        var userInfo = hashMapOf<String, Any>()
        // A missing or empty preference skips parsing and yields an empty map, so every getter
        // falls back to its default.
        if (!TextUtils.isEmpty(userInfoStringJson)) {
            userInfo = gson.fromJson<Any?>(userInfoStringJson, type) as HashMap<String, Any>
        }
        return userInfo
    }

    @JvmStatic
    fun clearUserData() {
        // Logged-out sessions return early, so no reset event is posted for them.
        if (!isLoggedIn()) return
        val data = hashMapOf<String, Any>()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
        val gson = Gson()
        val editor = sharedPref.edit()
        editor.putString("user_info", gson.toJson(data))
        editor.apply()

        EventBus.post(ClearUserDataEvent("clear_user_data"))
    }

    fun getFullName(): String {
        val userInfo = getUserInfo()
        return userInfo["fullName"]?.toString() ?: "-"
    }

    fun getMobileNumber(): String =
        getUserInfo()["mobile_number"]?.toString() ?: ""

    @JvmStatic
    fun isLoggedIn() = getMobileNumber().isNotEmpty()
}
