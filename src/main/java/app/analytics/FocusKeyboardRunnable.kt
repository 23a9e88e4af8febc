/*
 * Runnable that focuses a view as if it were touched, then asks the input method manager to show
 * the soft keyboard for it.
 */
package app.analytics

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusKeyboardRunnable(val view: View, val context: Context?) : Runnable {

    override fun run() {
        view.requestFocusFromTouch()
        // A null context means the keyboard is not shown.
        val inputMethodManager: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return;
        // Passing 0 sets neither the implicit nor the forced show flag.
        inputMethodManager.showSoftInput(view, 0)
    }
}
