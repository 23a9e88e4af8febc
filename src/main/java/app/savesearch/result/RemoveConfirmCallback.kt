/*
 * Sends DELETE_SAVED_SEARCH_REQUEST with action "cancel" when isCanceled is true, otherwise "no".
 * As a serializable singleton, it can be passed where a Serializable callback is needed.
 */
package app.savesearch.result

import app.analytics.Analytics

object RemoveConfirmCallback:(Boolean) -> Unit, java.io.Serializable {
    override fun invoke(isCanceled: Boolean) {
        Analytics.sendEvent(
            Analytics.ScreenName.SAVE_SEARCH, Analytics.EventName.DELETE_SAVED_SEARCH_REQUEST,
            if (isCanceled) hashMapOf(Analytics.EventParam.ACTION to "cancel") else hashMapOf(
                Analytics.EventParam.ACTION to "no"
            )
        )
    }
}
