/*
 * Collects a phone number on the login screen and starts an activation-code request as soon as a
 * valid one is typed. A text watcher, attached in onStart and detached in onStop, converts each
 * edit to Latin digits. It then either caches the number in UserSession and calls the view model,
 * or hides the continue frame and reports a wrong full-length entry. The continue button sends the
 * same request with the cached number. The view model's state is observed from onActivityCreated,
 * and showProgress and showError switch the screen between the continue frame, the progress bar
 * and the error text.
 */
package app.login.enter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import ir.elrara.app.R
import app.analytics.Analytics
import app.analytics.FormatUtils
import app.user.session.UserSession
import ir.elrara.app.presentation.common.view.HichButton
import app.presentation.ui.navigation.NavigationCallback
import ir.elrara.app.presentation.ui.login.enter.viewmodel.EnterViewModel

/**
 * This screen is where we start a login.
 * The user enters a phone number to start the login process.
 */
class EnterFragment : HiltBaseFragment() {

    val viewModel: EnterViewModel by viewModels()

    @JvmField var callback: NavigationCallback? = null

    override fun getScreenName(): String = ""

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Sets callback only when the parent fragment implements NavigationCallback. Otherwise it
     * stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is NavigationCallback) {
            callback = parentFragment as NavigationCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_enter, container, false)
    }

    private val phoneTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {

            // The check and the cached value both use the digit-converted string, so the number
            // sent to the view model is in Latin digits.
            FormatUtils.instance.toLatinDigits(s.toString()).apply {

                // A valid number starts the request at once, with no button press. For example,
                // "09123456789" is cached, the progress bar is shown and the code is requested.
                if (isPhoneNumber()) {
                    UserSession.cachedFullName = this
                    showProgress()
                    viewModel.requestActivationCode(UserSession.cachedFullName)
                } else {
                    // Only input of full length that still fails, such as "08123456789", shows the
                    // error. Shorter partial input just hides the continue frame.
                    if (this.length == 11) {
                        showError(getString(R.string.error_correct_phone))
                    }
                    requireView().findViewById<FrameLayout>(R.id.continueFrame).visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with the removal in onStop, so repeated start and stop cycles do not
        // stack duplicate watchers on the field.
        requireView().findViewById<AppCompatEditText>(R.id.inputPhoneEditText).addTextChangedListener(phoneTextWatcher)
        Analytics.sendEvent(
            Analytics.ScreenName.LOGIN, Analytics.EventName.LOGIN_STARTED
        )
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<AppCompatEditText>(R.id.inputPhoneEditText).removeTextChangedListener(phoneTextWatcher)

    }

    override fun handleBackKey(): Boolean {
        // Logs the hardware back press under the enter-number screen, with "Hard Key" as its ref,
        // and then returns false.
        val analyticsParams = mapOf(Analytics.EventParam.REF to "Hard Key")
        Analytics.sendEvent(
            Analytics.ScreenName.LOGIN_ENTER_NUMBER,
            Analytics.EventName.BACK,
            analyticsParams
        )
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, ResultObserver<Any>(this))

        requireView().findViewById<HichButton>(R.id.continueButtonCardView).setOnClickListener {
            showProgress()
            viewModel.requestActivationCode(UserSession.cachedFullName)
        }

        requireView().findViewById<AppCompatEditText>(R.id.inputPhoneEditText).apply {
            setOnEditorActionListener(PhoneEditorActionListener(this@EnterFragment))
            requestFocus()
        }

        // If a number was cached earlier in UserSession, the continue frame is shown, so the
        // button can resend the request without retyping.
        if (UserSession.cachedFullName != "") {
            requireView().findViewById<FrameLayout>(R.id.continueFrame).visibility = View.VISIBLE
        }

        @StringRes val text = R.string.privacyPolicyTitle
        val ss = SpannableString(getString(text))
        // The span covers the first 13 characters of the title string. The LinkMovementMethod set
        // below is what lets taps on that span reach it.
        ss.setSpan(PrivacyLinkSpan(this@EnterFragment), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.privacyPolicyTv).apply {
            setText(ss)
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    fun findView(id: Int): View = requireView().findViewById(id)

    /**
     * Requires the "09" prefix, exactly 11 characters and every character a digit. "0912345678"
     * fails on length before the digit scan runs.
     */
    fun String.isPhoneNumber(): Boolean {
        return if (startsWith("09") && length == 11) {
            all { it.isDigit() }
        } else false
    }

    /**
     * Hides the continue frame and the error, then shows progress. Together with showError, this
     * leaves at most one of the progress bar and the error text visible.
     */
    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.continueFrame).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.errorTv).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.enterProgress).visibility = View.VISIBLE

    }

    fun showError(message: String?) {
        requireView().findViewById<FrameLayout>(R.id.continueFrame).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.enterProgress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.errorTv).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

}
