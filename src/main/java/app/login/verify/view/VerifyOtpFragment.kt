/*
 * Runs the four-box code entry step of login. It shows a resend countdown, fills the boxes from a
 * code that arrives through SMS retrieval, and sends the code for activation. onActivityCreated
 * wires the view model observers, the SMS retriever, the click listeners and the per-box watchers,
 * then starts the countdown. onStart fills in the instruction text and subscribes to
 * OtpReceivedEvent. The SMS receiver is registered in onResume and by startSmsRetriever and
 * unregistered in onPause. The companion functions read the boxes, submit the code and switch the
 * progress and error views, and VerifyStateObserver calls them as results arrive.
 */
package app.login.verify.view

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ConfigHolder
import app.analytics.FormatUtils
import app.analytics.SmsCodeReceiver
import app.analytics.events.EventBus
import app.analytics.events.OtpReceivedEvent
import app.analytics.events.SmsRetrievedEvent
import app.core.common.LoadResult
import app.core.common.LoadState
import app.presentation.ui.login.verify.factory.ErrorParserReference
import app.presentation.ui.login.verify.factory.VerifyResultHandler
import app.user.session.UserSession
import app.usecase.ActivateUserUseCase
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import app.presentation.ui.base.callback.OnRetryListener
import ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel
import ui.splash.model.ConfigModel2
import unnamed.KeyDeleteWatcher
import unnamed.PhoneVerifyClickListener

@AndroidEntryPoint
class VerifyOtpFragment : BaseHiltFragment() {

    /**
     * Held so that a new countdown can cancel the running one and onDestroy can cancel it; it is
     * null before the first start and after onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set whenever registration is attempted and cleared in onPause. The null check in
     * registerSmsReceiver relies on it so the receiver is not registered twice between a resume
     * and a pause.
     */
    private var smsReceiver: SmsCodeReceiver? = null
    /**
     * Passed to the countdown as milliseconds (60 s). After each tick it holds the milliseconds
     * left; the countdown message shows them as whole seconds.
     */
    internal var remainingMillis = 60000
    /**
     * Read by VerifyStateObserver to tag a successful login as "auto" or "manual" in analytics;
     * the delayed submit in onStart sets it back to true when the received code is empty.
     */
    @JvmField var autoSubmit = true
    var verifyCallback: OnRetryListener? = null
    /**
     * Nullable, and null while the fragment is not attached, which is why the SMS receiver and
     * retriever calls use safe calls on it.
     */
    val currentContext get() = context

    /**
     * Looks the id up in the current view on every call and returns null when no view exists.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the parent fragment implements OnRetryListener.
        // Otherwise it stays null and the onRetry call after a successful login is skipped.
        if (parentFragment is OnRetryListener) {
            verifyCallback = parentFragment as OnRetryListener
        }
    }

    val viewModel: VerifyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.verify_otp_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed; result drives the progress, success and error views through
        // VerifyStateObserver.
        viewModel.result.observe(viewLifecycleOwner, VerifyStateObserver(this))
        viewModel.status.observe(viewLifecycleOwner, ResultObserver<Any>(this))

        // Starting the retriever also registers the receiver, and each SmsRetrievedEvent starts
        // retrieval again, so a further code message can be listened for while the view lives.
        startSmsRetriever()
        EventBus.instance.subscribe<SmsRetrievedEvent>(viewLifecycleOwner, SmsRetrievedEvent::class.java.name, {
            startSmsRetriever()
        })

        // One listener class serves both controls, told apart by kind: 0 for the resend link and 1
        // for the continue button.
        requireView().findViewById<TextView>(R.id.resendSmsCodeTv).setOnClickListener(
            PhoneVerifyClickListener(kind = 0, fragment = this)
        )
        requireView().findViewById<HichButton>(R.id.continueButton).setOnClickListener(
            PhoneVerifyClickListener(kind = 1, fragment = this)
        )

        // code
        requireView().findViewById<EditText>(R.id.firstEditText).requestFocus()
        // Each of the first three boxes moves the focus forward once it holds text, and the second
        // to fourth boxes also get a KeyDeleteWatcher, given the indexes 0 to 2, for their key
        // events.
        requireView().findViewById<EditText>(R.id.firstEditText).addTextChangedListener(
            FirstDigitWatcher(this)
        )
        requireView().findViewById<EditText>(R.id.secondEditText).addTextChangedListener(
            SecondDigitWatcher(this)
        )
        requireView().findViewById<EditText>(R.id.secondEditText).setOnKeyListener(
            KeyDeleteWatcher(
                0,
                requireView().findViewById<EditText>(R.id.secondEditText),
                this
            )
        )
        requireView().findViewById<EditText>(R.id.thirdEditText).addTextChangedListener(
            ThirdDigitWatcher(this)
        )
        requireView().findViewById<EditText>(R.id.thirdEditText).setOnKeyListener(
            KeyDeleteWatcher(
                1,
                requireView().findViewById<EditText>(R.id.thirdEditText),
                this
            )
        )
        // The last box gets PhoneTextWatcher instead of a focus-moving watcher, since no box
        // follows it.
        requireView().findViewById<EditText>(R.id.fourthEditText).addTextChangedListener(
            PhoneTextWatcher(this)
        )
        requireView().findViewById<EditText>(R.id.fourthEditText).setOnKeyListener(
            KeyDeleteWatcher(
                2,
                requireView().findViewById<EditText>(R.id.fourthEditText),
                this
            )
        )

        // Starts from the field, which every tick lowers, so a view recreated on the same fragment
        // instance resumes the countdown instead of starting again at 60 s.
        startCountdown(remainingMillis = remainingMillis.toLong())
    }

    override fun onResume() {
        super.onResume()
        registerSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish callbacks from reaching a fragment that is
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Cleared after unregistering so that the next onResume registers a fresh receiver.
        if (smsReceiver != null) {
            currentContext?.unregisterReceiver(smsReceiver)
            smsReceiver = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies only when the fragment is shown as a dialog, and stretches its window to fill
        // the screen; the !! expects the dialog to have a window by onStart.
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The placeholder in the instruction string is replaced with UserSession.cachedFullName,
        // and the range from startIndex to endIndex is made bold and large. For example, a
        // placeholder found at index 10 gives a span from 10 to 21, since the placeholder has 11
        // characters.
        val mobileNumber = UserSession.cachedFullName
        val instruction = getString(R.string.verify_instruction_message)
        val startIndex = instruction.indexOf("09xxxxxxxxx")
        val endIndex = (startIndex + "09xxxxxxxxx".length)

        val sb = instruction.replace("09xxxxxxxxx", mobileNumber)

        requireView().findViewById<TextView>(R.id.instructionMessageTv).text = FormatUtils.instance
            .makeBoldLargeSpan(
                sb, startIndex, endIndex
            )

        // Codes whose trimmed length is not four are ignored. A four-character code is split one
        // character per box, and setting each box also fires its focus watcher. The progress is
        // then shown and submission waits 800 ms, and the view check inside skips it if the view
        // is gone by then.
        EventBus.instance.subscribe<OtpReceivedEvent>(viewLifecycleOwner, OtpReceivedEvent::class.java.name, {

            if (it.code.trim().length == 4) {
                val otp = it.code.trim()

                requireView().findViewById<EditText>(R.id.firstEditText).setText(otp[0].toString())
                requireView().findViewById<EditText>(R.id.secondEditText)
                    .setText(otp[1].toString())
                requireView().findViewById<EditText>(R.id.thirdEditText).setText(otp[2].toString())
                requireView().findViewById<EditText>(R.id.fourthEditText)
                    .setText(otp[3].toString())

                showProgress(this@VerifyOtpFragment)

                Handler().postDelayed(
                    {
                        if(this.view != null) {
                            if (otp.isNotEmpty()) {
                                submitActivationCode(this@VerifyOtpFragment, otp)
                            } else {
                                autoSubmit = true
                            }
                        }
                    }, 800L
                )
            }
        })
    }

    /**
     * The client is null when the fragment is not attached, and then no retrieval starts. The
     * receiver is registered first so it is in place before any retrieval result is broadcast. The
     * success and failure listeners do nothing.
     */
    private fun startSmsRetriever() {
        val client = currentContext?.let { context ->
            SmsRetriever.getClient(context)
        }

        registerSmsReceiver()

        client?.startSmsRetriever()?.addOnSuccessListener(
            OnSuccessListener<Void> {
            }
        )?.addOnFailureListener(
            OnFailureListener {
                // Failed to start retriever
            }
        )
    }

    /**
     * Returns early while a receiver is held, so calls from both onResume and startSmsRetriever
     * register at most once until onPause clears it.
     */
    private fun registerSmsReceiver() {
        if (smsReceiver != null) {
            return
        }
        smsReceiver = SmsCodeReceiver()
        currentContext?.registerReceiver(
            smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
    }


    /**
     * Resets the screen to the timer state before starting: error, progress and resend link
     * hidden, timer shown. Any running timer is cancelled first so that two timers never write the
     * same text. Ticks come every 1000 ms.
     */
    internal fun startCountdown(remainingMillis: Long) {

        requireView().findViewById<TextView>(R.id.errorTv).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.verifyProgress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.resendSmsCodeTv).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.timerTv).visibility = View.VISIBLE

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

                if (activity != null && isAdded) {
                    // Storing each tick lets the countdown resume from here. For example, a tick
                    // with 45500 ms left stores 45500 and shows 45, because the division rounds
                    // down to whole seconds.
                    this@VerifyOtpFragment.remainingMillis = millisUntilFinished.toInt()
                    requireView().findViewById<TextView>(R.id.timerTv).text = getString(
                        R.string.verify_countdown_message, (millisUntilFinished / 1000).toInt()
                    )
                    // The resend link appears on a tick where fewer than one whole second
                    // remains, and otherwise when the countdown finishes.
                    if (millisUntilFinished < 1000) {
                        // Posted to run after the current tick, so isAdded is checked again in
                        // case the fragment was removed in between.
                        Handler().post {
                            if (this@VerifyOtpFragment.isAdded) {
                                requireView().findViewById<ProgressBar>(R.id.verifyProgress).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.errorTv).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.timerTv).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.resendSmsCodeTv).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Uses view?. so that a missing view is skipped instead of throwing as requireView
            // would.
            override fun onFinish() {
                if (activity != null && isAdded) {
                    view?.findViewById<ProgressBar>(R.id.verifyProgress)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.errorTv)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.timerTv)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.resendSmsCodeTv)?.visibility = View.VISIBLE
                }
            }
        }

        countDownTimer?.start()
    }


    companion object {
        private const val FIRST_INDEX = 0
        /**
         * Joins the trimmed text of the four boxes and accepts it only when the total is four
         * characters. For example, boxes holding 1, 2, nothing and 4 give "124", so null is
         * returned. Only the total length is checked, not each box.
         */
        @JvmStatic fun readCode(fragment: VerifyOtpFragment): String? {
            val code =
                StringBuilder().append(
                    fragment.requireView().findViewById<EditText>(R.id.firstEditText).text.toString().trim()
                )
                    .append(
                        fragment.requireView().findViewById<EditText>(
                            R.id.secondEditText
                        ).text.toString().trim()
                    )
                    .append(
                        fragment.requireView().findViewById<EditText>(R.id.thirdEditText).text.toString()
                            .trim()
                    )
                    .append(
                        fragment.requireView().findViewById<EditText>(R.id.fourthEditText).text.toString()
                            .trim()
                    )
                    .toString()

            if (code.length == 4) {
                return code
            }

            return null
        }

        /**
         * Posts LOADING first, so the observer shows progress before the request starts. The
         * request carries UserSession.cachedFullName and the code. The token comes from
         * ConfigHolder.config, or from the JSON stored under config_model when that is null, and
         * is an empty string when neither exists. The use case's result is then observed on the
         * view model with VerifyResultHandler.
         */
        @JvmStatic fun submitActivationCode(
            fragment: VerifyOtpFragment,
            otp: String
        ) {
            fragment.viewModel.mutableResult.setValue(LoadResult(LoadState.LOADING))

            val params = HashMap<String, Any>()
            val mobileNumber = UserSession.cachedFullName
            params["mobile_number"] = mobileNumber
            params["activation_code"] = otp
            var config = ConfigHolder.config
            if (config == null) {
                val pref = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                val gson = Gson()
                val json = pref.getString("config_model", "")
                config = if (!TextUtils.isEmpty(json)) {
                    gson.fromJson(json, ConfigModel2::class.java) as ConfigModel2
                } else {
                    null
                }
            }
            val token = config?.token ?: ""

            fragment.viewModel.observe(
                fragment.viewModel.activationUseCase.execute(
                    ActivateUserUseCase.Inputs(params, token),
                    ErrorParserReference(fragment.viewModel.exceptionParser)
                ),
                VerifyResultHandler(fragment.viewModel)
            )

        }

        /**
         * Hides the progress and shows the message; a null error leaves the error view visible
         * with empty text.
         */
        @JvmStatic fun showError(fragment: VerifyOtpFragment, error: String?) {
            fragment.requireView().findViewById<ProgressBar>(R.id.verifyProgress).visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.errorTv).text =
                error
            fragment.requireView().findViewById<TextView>(R.id.errorTv).visibility = View.VISIBLE
        }

        /**
         * Hides any earlier error while the request is in progress.
         */
        @JvmStatic fun showProgress(fragment: VerifyOtpFragment) {
            fragment.requireView().findViewById<TextView>(R.id.errorTv).visibility = View.GONE
            fragment.requireView().findViewById<ProgressBar>(R.id.verifyProgress).visibility =
                View.VISIBLE
        }
    }

    override fun getScreenName(): String = "Login - OTP"

}

/** Moves the focus to the next code box once a digit is typed. */
open class NextDigitWatcher(private val fragment: VerifyOtpFragment, private val nextId: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Any non-empty text moves the focus; deleting a box to empty leaves the focus where it
        // is, and the safe calls skip a missing view or box.
        if (!s.isNullOrEmpty()) fragment.view?.findViewById<EditText>(nextId)?.requestFocus()
    }
}

/**
 * Focus chain: the first box leads to the second, the second to the third, and the third to the
 * fourth.
 */
class FirstDigitWatcher(fragment: VerifyOtpFragment) : NextDigitWatcher(fragment, R.id.secondEditText)

class SecondDigitWatcher(fragment: VerifyOtpFragment) : NextDigitWatcher(fragment, R.id.thirdEditText)

class ThirdDigitWatcher(fragment: VerifyOtpFragment) : NextDigitWatcher(fragment, R.id.fourthEditText)

/** Owner of OtpResultRunnable: the code screen a received code is submitted on. */
class OtpListener(@JvmField val `this$0`: VerifyOtpFragment)
