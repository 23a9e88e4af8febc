/*
 * Reacts to focus on the spinner's text field by managing an invisible overlay view. On gaining
 * focus, it marks the spinner's root as selected. It then adds a transparent anchor view to the
 * spinner's window, and that view's touch listener handles touches outside the field. On losing
 * focus, it clears the selection, reports the field text with commas removed, and removes the
 * anchor. The window manager and anchor are created once and kept on the spinner, so each focus
 * gain adds the same view that the next loss removes.
 */
package app.core.ui.base

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import ir.elrara.app.presentation.common.view.HichAutoCompleteTextView
import ir.elrara.app.presentation.common.view.HichEditSpinnerView

/**
 * Смена фокуса
 */
class SpinnerFocusListener(
    private val autoCompleteText: HichAutoCompleteTextView,
    private val spinnerView: HichEditSpinnerView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            HichEditSpinnerView.rootViewOf(spinnerView).isSelected = true
            // we leave an empty view on the window
            // just to add outside touch listener
            if (spinnerView.windowManager == null) {
                spinnerView.windowManager =
                    spinnerView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            if (spinnerView.anchorView == null) {
                spinnerView.anchorView = View(spinnerView.context)
            }
            val params = WindowManager.LayoutParams().apply {
                gravity = Gravity.TOP
                type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                // NOT_FOCUSABLE keeps keyboard focus in the text field rather than moving it to
                // the overlay.
                flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.TRANSPARENT
                // Ties the attached dialog window to the spinner's own window.
                token = spinnerView.windowToken
            }

            val wm = spinnerView.windowManager
            val anchor = spinnerView.anchorView
            if (wm != null) {
                wm.addView(anchor, params)
            }

            // outside view (empty view above) will receive touch listener
            // to outside view layer to handle outside touches.
            anchor?.setOnTouchListener(OutsideTouchListener(spinnerView))
        } else {
            HichEditSpinnerView.rootViewOf(spinnerView).isSelected = false
            // For example, "1,250" is reported as "1250"; nothing is reported if no listener is
            // set.
            spinnerView.onFocusClearedListener?.invoke(
                autoCompleteText.text.toString().replace(",", "")
            )
            val wmm = spinnerView.windowManager
            val acc = spinnerView.anchorView
            if (wmm != null) {
                wmm.removeView(acc)
            }
        }
    }
}
