/*
 * Acts as a single-choice button group. Each HichButton added as a child gets margins and a
 * RadioButtonClickListener, and selectedButton holds the view id of the chosen button. Assigning
 * selectedButton restyles every recorded button, and non-button children are laid out but ignored
 * by the selection logic.
 */
package ir.elrara.app.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ir.elrara.app.R
import app.core.ui.base.RadioButtonClickListener

import kotlin.math.roundToInt

class HichRadioButtonLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private val buttons = mutableListOf<HichButton>()
    @JvmField
    var radioChangedListener: ((HichButton) -> Unit)? = null
    var buttonStyle = 1

    /**
     * A view id, not an index, so -1 matches no button; init assigns it before any child exists,
     * so that first restyle has nothing to change.
     */
    var selectedButton: Int = -1
        set(value) {
            field = value
            refreshButtonStyles()
        }

    init {
        background =
            ContextCompat.getDrawable(context, R.drawable.form_radio_button_background)
        setPadding(dpToPx(2), 0, dpToPx(2), 0)
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, R.styleable.HichRadioButtonLayout)
            buttonStyle = a.getInt(
                0,
                buttonStyle
            )
            selectedButton = a.getResourceId(
                1,
                -1
            )
            a.recycle()
        }
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        buttons.remove(view)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Other children are laid out normally but never recorded or styled.
        if (child !is HichButton) {
            return
        }
        // The cast holds because super.addView has already converted the params into this
        // LinearLayout's LayoutParams.
        buttons.add(child)
        (child.layoutParams as LayoutParams).setMargins(
            dpToPx(2),
            dpToPx(4),
            dpToPx(2),
            dpToPx(4)
        )
        child.setOnClickListener(
            RadioButtonClickListener(
                this,
                child
            )
        )
        // When the preselected button arrives, every button added so far is restyled.
        if (child.id == selectedButton) {
            refreshButtonStyles()
        }
    }

    // The selected button gets buttonStyle, all others style 4.
    private fun refreshButtonStyles() {
        buttons.forEach {
            it.setStyle(if (it.id == selectedButton) buttonStyle else 4)
        }
    }

    /**
     * Density scaling: 2 dp at density 3.0 gives 6.0 before roundToInt.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    fun setOnRadioButtonChangedListener(onRadioButtonChangedListener: (HichButton) -> Unit) {
        radioChangedListener = onRadioButtonChangedListener
    }
}
