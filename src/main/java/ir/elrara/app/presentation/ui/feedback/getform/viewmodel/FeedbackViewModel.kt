/*
 * Sends a user's feedback comment through SendFeedbackUseCase and reports progress as a LoadResult
 * stream. submitFeedback first posts LOADING. It then builds a request map from the comment, the
 * phone number in the stored user_info JSON and a formatted timestamp. It observes the use case
 * and posts SUCCESS or ERROR. An exception while building the request also ends in ERROR.
 */
package ir.elrara.app.presentation.ui.feedback.getform.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.analytics.MapTypeToken
import app.catalog.details2.formatTo
import app.core.common.BaseViewModel
import app.core.common.LoadResult
import app.core.common.LoadState
import app.model.Result
import app.usecase.SendFeedbackUseCase
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import java.util.Date

class FeedbackViewModel(private val feedbackUseCase: SendFeedbackUseCase) : BaseViewModel() {

    /**
     * Maps every throwable to an empty string, because the ERROR states posted here carry no
     * message.
     */
    private object FeedbackEmptyErrorMapper : (Throwable) -> String {
        override fun invoke(p1: Throwable) = ""
    }

    private val mutableResult = MutableLiveData<LoadResult<Any>>()
    val result: LiveData<LoadResult<Any>> = mutableResult

    fun submitFeedback(comment: String) {
        mutableResult.value = LoadResult(LoadState.LOADING)

        try {
            val map = HashMap<String, Any>()
            val sharedPref =
                PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val userStr = sharedPref.getString("user_info", "")
            val gson = Gson()
            // When user_info is missing or empty, an empty map is used, so the phone entry below
            // becomes an empty string.
            val user = if (!TextUtils.isEmpty(userStr)) gson.fromJson(
                userStr,
                MapTypeToken().type
            ) as HashMap<String, Any> else HashMap()
            // toString turns whatever type the parsed JSON value has into text for the request.
            map["phone"] = user["mobile_number"]?.toString() ?: ""
            map["comment"] = comment
            // The pattern gives a 24-hour time, with the date parts ordered year, month, day.
            map["timestamp"] = Date(System.currentTimeMillis()).formatTo("yyyy-MM-dd HH:mm:ss")
            val input = SendFeedbackUseCase.Inputs(map, null)
            observe(
                feedbackUseCase.execute(input, FeedbackEmptyErrorMapper)
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        mutableResult.value = LoadResult(LoadState.SUCCESS)
                    }
                    is Result.Error -> {
                        mutableResult.value = LoadResult(LoadState.ERROR)
                    }
                }

            }
        } catch (e: Exception) {
            // Only failures while reading preferences, parsing JSON or starting the call land
            // here. Results delivered later arrive through the callback above.
            e.printStackTrace()
            mutableResult.value = LoadResult(LoadState.ERROR)
        }
    }
}
