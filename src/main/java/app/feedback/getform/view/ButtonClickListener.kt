/*
 * Handles taps on the feedback dialog's two buttons, choosing the action from the index given at
 * construction. Index 0 logs a submit event and passes the comment text to the dialog's view
 * model. Index 1 logs a "later" event and closes the dialog.
 */
package app.feedback.getform.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.analytics.Analytics
import ir.elrara.app.R

class ButtonClickListener(
        private val index: Int,
        private val owner: FeedbackDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                Analytics.sendEvent(
                        Analytics.ScreenName.FEEDBACK,
                        Analytics.EventName.FEEDBACK,
                        hashMapOf(Analytics.EventParam.ACTION to "submit")
                )
                // Reads the comment straight from the owner's view, so the view must exist. No
                // emptiness check is made here, and the dialog is not dismissed on this path.
                owner.viewModel.submitFeedback(owner.requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).text.toString())
            }
            1 -> {
                Analytics.sendEvent(
                        Analytics.ScreenName.FEEDBACK,
                        Analytics.EventName.FEEDBACK,
                        hashMapOf(Analytics.EventParam.ACTION to "later")
                )
                owner.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
