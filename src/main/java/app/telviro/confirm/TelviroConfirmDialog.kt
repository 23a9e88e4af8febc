package app.telviro.confirm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.ActivityResultRouter
import app.telviro.confirm.callback.ConfirmCallback
import ir.elrara.app.BuildConfig
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel

/**
 * Dialog fragment that confirms a booked visit. It reports the outcome through ConfirmCallback and
 * dismisses itself once a confirm result arrives.
 */
class TelviroConfirmDialog : GeneratedBaseFragment() {

    private val viewModel by viewModels<TelviroConfirmViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override val screenName: String = "TelviRo - Confirm"

    private var callback: ConfirmCallback? = null

    private var hasWhatsApp = false

    private var whatsAppMissing = false

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the parent fragment implements ConfirmCallback. Otherwise
        // every callback?. call below does nothing, so this dialog has to be shown on such a
        // fragment's child fragment manager.
        if (parentFragment is ConfirmCallback) {
            callback = parentFragment as ConfirmCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        setStyle(DEFAULT_STYLE, R.style.movingModalTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(2131558496, container, false)

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // catalog_id is optional. When it is absent, the view model keeps its current catalogId.
        arguments?.getString("catalog_id")?.let {
            viewModel.catalogId = it
        }

        viewModel.idCardNotice.observe(viewLifecycleOwner, { idcardNotice ->
            idcardNotice?.let {
            }
        })

        requireView().findViewById<HichPlaceholderFrameLayout>(R.id.hichPlaceHolder)
            .setOnTryAgainClickListener { viewModel.loadInitialState() }

        viewModel.placeholderStatus.observe(viewLifecycleOwner, { status ->
            status?.let {
            }
        })

        viewModel.appointment.observe(viewLifecycleOwner, { model ->
            model?.let {
            }
        })

        requireView().findViewById<HichButton>(R.id.realizedBtn).setOnClickListener { confirmAppointment() }
        requireView().findViewById<HichButton>(R.id.connectWithWhatsAppBtn).setOnClickListener {

            // The message is stored and sent only when a "message" argument exists. Without it,
            // this button does nothing.
            arguments?.getString("message")?.let {
                viewModel.message = it
                viewModel.sendMessage(
                    "+98${BuildConfig.MPN.substring(1)}",
                    it
                )
            }
        }
        requireView().findViewById<HichButton>(R.id.connectWithSmsBtn).setOnClickListener {
            arguments?.getString("message")?.let { message ->
                viewModel.message = message
            }
            // The SMS intent starts even without a "message" argument. In that case the sms_body
            // extra is null.
            startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:+98${BuildConfig.MPN.substring(1)}")
                ).apply {
                    putExtra(
                        "sms_body",
                        arguments?.getString("message")
                    )
                }
            )

        }

        // The checked value is ignored. Toggling either way starts the same flow as tapping the
        // container.
        requireView().findViewById<SwitchCompat>(R.id.ConnectWithWhatsAppSwitch).setOnCheckedChangeListener { _, _ ->

            startConnection("+98${BuildConfig.MPN.substring(1)}")
        }

        requireView().findViewById<LinearLayout>(R.id.ConnectWithWhatsAppSwitchContainer).setOnClickListener {

            startConnection("+98${BuildConfig.MPN.substring(1)}")
        }

        // Both of these states report confirmed without dismissing. The parent's onConfirmed does
        // the dismiss.
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is NoConfirmationRequestState -> {
                    callback?.onConfirmed(this)
                }
                is FinishedState -> {
                    callback?.onConfirmed(this)
                }
                is PendingState -> {
                    requireView().findViewById<LinearLayout>(R.id.btnsContainer)?.visibility =
                        View.GONE

                    requireView().findViewById<HichButton>(R.id.connectWithWhatsAppBtn)?.alpha =
                        CommonUtils.getFloat(R.dimen.disable_opacity)

                    requireView().findViewById<LinearLayout>(R.id.linlayTelviroContainer)?.visibility =
                        View.GONE

                    requireView().findViewById<HichPlaceholderFrameLayout>(R.id.hichPlaceHolder)?.visibility =
                        View.GONE
                }
                is AppointmentNotConfirmedState -> {
                    // This shows the buttons and container again but leaves the placeholder's
                    // visibility as PendingState set it.
                    requireView().findViewById<LinearLayout>(R.id.btnsContainer)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linlayTelviroContainer)?.visibility =
                        View.VISIBLE

                }
            }
        })


        // Any value other than true, including null, is treated as a failure.
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        viewModel.confirmResult.observe(viewLifecycleOwner, { isSuccess ->
            when (isSuccess) {
                true -> {
                    callback?.onConfirmed(this)
                    dismissAllowingStateLoss()
                }
                else -> {
                    callback?.onConfirmFailed(this)
                    dismissAllowingStateLoss()
                }
            }
        })

        // 300 and 301 show the same string with a different argument. Any other code, including
        // null, goes to CommonError.
        viewModel.responseCode.observe(viewLifecycleOwner, { response ->
            when (response) {
                300 -> {
                    showToast(
                        CommonUtils.getString(
                            R.string.account_already_used,
                            "app"
                        )
                    )
                }
                301 -> {
                    showToast(
                        CommonUtils.getString(
                            R.string.account_already_used,
                            "yab"
                        )
                    )
                }
                else -> CommonError(requireContext(), viewModel.responseCode.value)
            }
        })

        // This runs after every observer is registered.
        viewModel.refresh()
        viewModel.currentCatalogId()
        viewModel.loadInitialState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Activity-scoped shared state is cleared each time this view is destroyed.
        sharedViewModel.clearState()
    }

    /**
     * Back is always consumed. It reports the failure first, then onDismiss3.
     */
    override fun handleBackKey() = true.also {
        callback?.onConfirmFailed(this)
        callback?.onDismiss3()
    }

    private fun startConnection(destinationPhoneNumber: String) {
        // check if WhatsApp is installed or not.
        if (!hasWhatsAppInstalled(requireContext())) {
            // whatsAppMissing and hasWhatsApp are only ever set to true, never reset. They record
            // which branch ran at least once in this instance.
            whatsAppMissing = true
            // take user to play store if WhatsApp is not installed.
            ActivityResultRouter.openWhatsApp(requireActivity(), ActivityResultCallback {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        // openWhatsAppUrl opens the chat only if hasWhatsApp was set by an earlier
                        // installed-branch run.
                        openWhatsAppUrl(destinationPhoneNumber)
                    }
                }
            })
        } else {
            hasWhatsApp = true
            ActivityResultRouter.openWhatsAppUrl(requireActivity(), destinationPhoneNumber, ActivityResultCallback {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        openSettings()
                    }
                }
            })
        }
    }

    private fun openSettings() {
        ActivityResultRouter.openAppSettings(requireActivity()) {
            when (it.resultCode) {
                // Only a cancelled settings result retries the chat, and only after WhatsApp was
                // found missing.
                Activity.RESULT_CANCELED,
                -> {
                    if (whatsAppMissing) openWhatsAppUrl("+98${BuildConfig.MPN.substring(1)}")
                }
            }
        }
    }

    private fun hasWhatsAppInstalled(context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            // NameNotFoundException and a null PackageInfo both count as not installed.
            val info: PackageInfo? = pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            info != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openWhatsAppUrl(destinationPhoneNumber: String) {
        // opens the chat only when WhatsApp is installed.
        if (hasWhatsApp)
            ActivityResultRouter.openWhatsAppUrl(requireActivity(), destinationPhoneNumber, ActivityResultCallback {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        openSettings()
                    }
                }
            })

    }

    private fun confirmAppointment() {
        // Errors are only printed and never reach setConfirmResult.
        viewModel.confirmAppointment()
            .subscribe({ viewModel.setConfirmResult(it) })
            { it.printStackTrace() }
    }
}
