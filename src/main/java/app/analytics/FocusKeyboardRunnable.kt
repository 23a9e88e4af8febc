package app.analytics

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusKeyboardRunnable(val view: View, val context: Context?) : Runnable {

    override fun run() {
        view.requestFocusFromTouch()
        // A null context makes this cast throw before the keyboard is shown.
        val inputMethodManager: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        inputMethodManager.showSoftInput(view, 0)
    }
}
