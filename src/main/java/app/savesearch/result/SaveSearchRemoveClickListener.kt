/*
 * Handles a click on the remove control by showing a confirmation dialog on the result fragment's
 * child fragment manager. The lambda logs a "yes" event and sets the view model's status to
 * LOADING. It then resolves a token and runs the delete use case, whose result goes to
 * SaveSearchResultFunction. RemoveConfirmCallback covers the other outcomes. All the state used
 * lives in the fragment's saveSearchViewModel.
 */
package app.savesearch.result

import android.text.TextUtils
import android.view.View
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.analytics.ConfigHolder
import app.core.common.LoadResult
import app.core.common.LoadState
import app.core.ui.base.ConfirmDialogFragment
import app.usecase.DeleteSaveSearchUseCase
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import java.lang.reflect.Type
import savesearch.result.callback.ErrorParseFunction
import savesearch.result.callback.SaveSearchResultFunction
import ui.splash.model.ConfigModel2

class SaveSearchRemoveClickListener(private val resultFragment: SaveSearchResultFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ConfirmDialogFragment.newInstance(
            resultFragment.getString(R.string.removeSaveSearchConfirmText),
            @JvmSerializableLambda {
                Analytics.sendEvent(Analytics.ScreenName.SAVE_SEARCH,Analytics.EventName.DELETE_SAVED_SEARCH_REQUEST, hashMapOf(Analytics.EventParam.ACTION to "yes"))
                val defaultValue = SaveSearchResultFragment.defaultValue
                val viewModel = resultFragment.saveSearchViewModel
                // Status turns LOADING before the request starts, so its observers see the pending
                // state before any result.
                viewModel.status.setValue(LoadResult<Any>(LoadState.LOADING))
                // the cached config is used first, the stored one otherwise
                var config: ConfigModel2? = ConfigHolder.config
                if (config == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                    val gson = Gson()
                    val configJson = preferences.getString("config_model", "")
                    // Only a non-empty stored string is parsed; a missing key and an empty value
                    // both leave config null.
                    config = if (!TextUtils.isEmpty(configJson)) {
                        gson.fromJson<Any>(configJson, ConfigModel2::class.java as Type) as ConfigModel2
                    } else {
                        null
                    }
                }
                // With no config anywhere, the token is an empty string and the request is still
                // sent.
                val token = config?.token ?: ""
                // Throws if no uuid was set; the fragment assigns it from its SAVE_SEARCH_UUID_KEY
                // argument.
                val saveSearchUuid = viewModel.saveSearchUuid!!
                // Failures are turned into strings by ErrorParseFunction over the view model's
                // exceptionParser, and the outcome is handed to SaveSearchResultFunction.
                viewModel.observe(
                    viewModel.deleteSaveSearchUseCase.execute(
                        DeleteSaveSearchUseCase.Inputs(token, saveSearchUuid, null),
                        ErrorParseFunction(viewModel.exceptionParser) as (Throwable) -> String
                    ),
                    SaveSearchResultFunction(viewModel)
                )
            }, RemoveConfirmCallback
        )
            .show(resultFragment.childFragmentManager, null)
    }

}
