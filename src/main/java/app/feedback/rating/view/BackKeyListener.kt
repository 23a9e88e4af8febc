/*
 * Logs a rating-cancel event tagged "back button" whenever the back key reaches the rating dialog.
 * It then returns false so the dialog still handles the key itself. It does not check the key
 * action, so it runs for each back key event the dialog receives.
 */
package app.feedback.rating.view

import android.content.DialogInterface
import android.view.KeyEvent
import app.analytics.Analytics

object BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Analytics.sendEvent(
                    Analytics.ScreenName.RATING,
                    Analytics.EventName.CANCEL_RATING,
                    hashMapOf(Analytics.EventParam.REF to "back button")
            )
        }
        return false
    }
}
