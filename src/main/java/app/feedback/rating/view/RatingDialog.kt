/*
 * A full-screen, transparent dialog fragment that asks the user to like or dislike and then
 * reports the choice to the host activity. Taps on the two choices and on the surrounding root
 * view are routed through RatingButtonClickListener, which logs events, calls the callback and
 * dismisses. Back presses are logged by BackKeyListener, attached to the underlying Dialog.
 */
package app.feedback.rating.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import ir.elrara.app.presentation.ui.feedback.getform.base.listener.GetFormActionListener as RatingDialogsCallback
import ir.elrara.app.R

class RatingDialog : GetFormDialogBase() {

    private val screenName = "Rating"
    /**
     * Stays null unless the host activity implements the interface. RatingButtonClickListener
     * reads it to report the choice.
     */
    internal var callback: RatingDialogsCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WhiteNavigationDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.getform_fragment_rating, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached to the Dialog because key events go to the dialog window rather than to the
        // fragment's views.
        dialog.setOnKeyListener(BackKeyListener)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the activity does not implement the interface, rating taps only log and dismiss.
        if (activity is RatingDialogsCallback) {
            callback = activity as RatingDialogsCallback
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.likeContainerLl).setOnClickListener(RatingButtonClickListener(0, this))
        requireView().findViewById<LinearLayout>(R.id.dislikeContainerLl).setOnClickListener(RatingButtonClickListener(1, this))
        // Taps that land on the root view, outside the two choice containers, are treated as a
        // cancel. The containers have their own listeners, so taps on them are handled there
        // instead.
        requireView().findViewById<FrameLayout>(R.id.ratingRootView).setOnClickListener(RatingButtonClickListener(2, this))
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            // Filling the screen lets the root view cover everything around the visible content,
            // so outside taps reach the index 2 listener.
            window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Nothing extra needs releasing when the view is destroyed.
     */
    override fun onDestroyViewCleanup() {
    }

    override fun getScreenName() = screenName
}
