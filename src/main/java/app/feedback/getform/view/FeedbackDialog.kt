/*
 * A full-screen dialog fragment where the user types a comment and either submits it or puts it
 * off. Button taps go through ButtonClickListener, which reaches back into this dialog's view
 * model and view. The view model's result is watched by FeedbackStatusObserver. A text watcher
 * keeps the submit button clickable only while the comment field holds text. The keyboard's Done
 * action is a second submit path, and this path also shows a toast and dismisses the dialog.
 */
package app.feedback.getform.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import app.analytics.FormatUtils
import com.google.android.material.card.MaterialCardView
import ir.elrara.app.R
import ir.elrara.app.presentation.ui.feedback.getform.viewmodel.FeedbackViewModel

class FeedbackDialog : FeedbackDialogBase() {

    /**
     * Scoped to this fragment, so ButtonClickListener, reading owner.viewModel, uses the same
     * instance that the observer below watches.
     */
    internal val viewModel: FeedbackViewModel by viewModels({ this })
    private val screenName = "Feedback"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.WhiteNavigationDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.getform_fragment_feedback, container, false)

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, FeedbackStatusObserver(this))

        requireView().findViewById<MaterialCardView>(R.id.submitButtonCardView).setOnClickListener(ButtonClickListener(0, this))
        requireView().findViewById<MaterialCardView>(R.id.cancelButtonCardView).setOnClickListener(ButtonClickListener(1, this))
        // Must follow setOnClickListener, which marks the view clickable. Otherwise an empty field
        // would still leave submit enabled when the dialog opens.
        requireView().findViewById<MaterialCardView>(R.id.submitButtonCardView).isClickable =
                requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).text?.isNotEmpty() == true

        requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The submit button is only enabled while a comment has been typed
                requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).text?.let {
                    if (it.isNotEmpty()) {
                        requireView().findViewById<MaterialCardView>(R.id.submitButtonCardView).isClickable = true
                        // The same id is looked up as FrameLayout, which works because
                        // MaterialCardView is a FrameLayout subclass.
                        requireView().findViewById<FrameLayout>(R.id.submitButtonCardView).isFocusable = true
                        // The label colour changes together with clickability, so the button looks
                        // enabled or disabled to match.
                        requireView().findViewById<TextView>(R.id.submitTextTv).setTextColor(Color.parseColor("#DE000000"))
                    } else {
                        requireView().findViewById<MaterialCardView>(R.id.submitButtonCardView).isClickable = false
                        requireView().findViewById<FrameLayout>(R.id.submitButtonCardView).isFocusable = false
                        requireView().findViewById<TextView>(R.id.submitTextTv).setTextColor(Color.parseColor("#55000000"))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Done returns true even when the field is empty, which consumes the action with
                // no effect. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val commentText = requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText)
                    if (commentText.text?.isNotEmpty() == true) {
                        FormatUtils.hideKeyboard(activity as Context, view)
                        viewModel.submitFeedback(commentText.text.toString())
                        FormatUtils.showToast("با تشکر شما، ثبت بازخورد انجام شد.")
                        FormatUtils.hideKeyboard(contextWrapper, requireView().findViewById(R.id.inputCommentEditText))
                        dismiss()
                    }
                    return true
                }
                return false
            }
        })

        // Focuses the comment field and forces the soft keyboard open as soon as the dialog
        // appears.
        requireView().findViewById<AppCompatEditText>(R.id.inputCommentEditText).requestFocus()
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart. Making it fill the screen with a transparent background
        // lets the layout draw the whole visible dialog.
        dialog?.run {
            window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Nothing extra is held that needs releasing when the view is destroyed.
     */
    override fun onDestroyViewCleanup() {
    }

    override fun getScreenName() = screenName

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Returning true marks the back key as handled once the dialog is dismissed.
     */
    override fun handleBackKey(): Boolean {
        dismiss()
        return true
    }
}
