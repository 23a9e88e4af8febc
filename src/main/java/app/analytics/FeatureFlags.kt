/*
 * Answers whether any requested permission flag is on in the app config, reading the cached config
 * first and otherwise the JSON stored under config_model in default preferences; ifEnabled runs a
 * block only in that case.
 */
package app.analytics

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import ui.splash.model.ConfigModel2

object FeatureFlags {
    @JvmStatic
    fun isEnabled(vararg flags: Long): Boolean {
        val model = ConfigHolder.config ?: let{
                  val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
        val configStr = sharedPreferences.getString("config_model", "")
        if (!TextUtils.isEmpty(configStr)) {
            return@let Gson().fromJson(configStr, ConfigModel2::class.java)
        }
            else         null
        }
        
        // A mask counts only if all its bits are set: value 0b1011 passes mask 0b0011 but not
        // 0b0100, and a missing config or permissionFlags, or no masks at all, gives false.
        return model?.permissionFlags?.let { flag ->
            flags.any { flag.value and it == it }
        } ?: false
    }

    inline fun ifEnabled(flags: LongArray, action: () -> Unit) {
        if (isEnabled(*flags))
            action()
    }

}
