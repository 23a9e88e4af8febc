/*
 * Exposes two URLs from the config JSON cached in default shared preferences under config_model.
 * The config is read and parsed again on every property access.
 */
package ir.elrara.app.presentation.ui.update.viewmodel

import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import app.core.common.BaseViewModel
import ui.splash.model.ConfigModel2 as ConfigModel
import java.lang.reflect.Type

class UpdateViewModel : BaseViewModel() {
    var hasUpdate = false

    /**
     * Returns bazaarUrl from the cached config, or null when no config is stored.
     */
    val updateTitle: String?
        get() {
            val t = loadConfigModel()
            return t?.bazaarUrl
        }

    /**
     * Returns gPlayUrl from the cached config, or null when no config is stored.
     */
    val updateMessage: String?
        get() {
            val response = loadConfigModel()
            return response?.gPlayUrl;
        }

    fun loadConfigModel(): ConfigModel? {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
        val gson = Gson()
        val jsonString = preferences.getString("config_model", "")
        var t: ConfigModel? = null
        // An empty or missing JSON string returns null without calling Gson.
        if (!TextUtils.isEmpty(jsonString)) {
            t = gson.fromJson<Any>(jsonString, ConfigModel::class.java as Type) as ConfigModel
        }
        return t
    }
}
