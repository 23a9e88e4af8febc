/*
 * Handles taps in the rating dialog, choosing the action from the index given at construction.
 * Index 0 logs a "good" rating, index 1 a "bad" rating, and index 2, a tap on the dialog's root
 * view, is logged as a cancel from clicking outside. Every case then dismisses the dialog.
 */
package app.feedback.rating.view

import android.view.View
import app.analytics.Analytics

class RatingButtonClickListener(
        private val index: Int,
        private val owner: RatingDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                Analytics.sendEvent(
                        Analytics.ScreenName.RATING,
                        Analytics.EventName.RATE,
                        hashMapOf(Analytics.EventParam.LABEL to "good")
                )
                // A good rating calls onFormError on the callback. The ?. skips the call when no
                // callback was attached.
                owner.callback?.onFormError()
                owner.dismiss()
            }
            1 -> {
                Analytics.sendEvent(
                        Analytics.ScreenName.RATING,
                        Analytics.EventName.RATE,
                        hashMapOf(Analytics.EventParam.LABEL to "bad")
                )
                // A bad rating calls onFormDismissed on the callback before the dialog closes.
                owner.callback?.onFormDismissed()
                owner.dismiss()
            }
            2 -> {
                Analytics.sendEvent(
                        Analytics.ScreenName.RATING,
                        Analytics.EventName.CANCEL_RATING,
                        hashMapOf(Analytics.EventParam.REF to "click outside")
                )
                // Cancelling by an outside tap only logs and closes, without notifying the
                // callback.
                owner.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
