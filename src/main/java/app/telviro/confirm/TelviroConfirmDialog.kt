/*
 * Shows a confirmation step for a booked visit and lets the user reach the provider by WhatsApp or
 * SMS. The catalog_id argument goes into the fragment-scoped view model, whose LiveData values are
 * passed to helper observer and listener classes that receive this fragment. Four loads start once
 * the view exists. Results go to the parent fragment through ConfirmCallback. The hasWhatsApp and
 * whatsAppMissing flags are shared between startConnection and those helpers.
 */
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
import app.analytics.FormatUtils
import unnamed.TelviroClickListener
import ir.elrara.app.BuildConfig
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel

/**
 * TelviroDialog.showConfirmDialog creates this with only a catalog_id argument and shows it in its
 * own child fragment manager, so that dialog becomes the callback.
 */
class TelviroConfirmDialog : GeneratedBaseFragment() {

    /**
     * Public so the helper observers and listeners given this fragment can reach the same view
     * model instance.
     */
    val viewModel by viewModels<TelviroConfirmViewModel>()

    /**
     * Scoped to the activity, so it outlives this dialog; onDestroyView reloads its notify path.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun getScreenName(): String = "TelviRo - Confirm"

    /**
     * Stays null when there is no parent fragment or the parent does not implement
     * ConfirmCallback; every use here is null-safe.
     */
    @JvmField var callback: ConfirmCallback? = null

    @JvmField var hasWhatsApp = false

    @JvmField var whatsAppMissing = false

    companion object {
        /**
         * Zero is the value of DialogFragment.STYLE_NORMAL, so only the theme passed beside it
         * changes the look.
         */
        const val DEFAULT_STYLE = 0
    }

    /**
     * Returns null before onCreateView or after the view is destroyed.
     */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ConfirmCallback) {
            callback = parentFragment as ConfirmCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.movingModalTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_telviro_confirm_dialog, container, false)

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without the argument, catalogId keeps whatever the view model already held.
        arguments?.getString("catalog_id")?.let {
            viewModel.catalogId = it
        }

        // Null emissions are skipped, and each non-null value gets a fresh observer instance.
        viewModel.verified.observe(viewLifecycleOwner, { idcardNotice ->
            idcardNotice?.let {
                IdCardNoticeObserver<Any>(this).onChanged(it)
            }
        })

        // The placeholder's retry button clears the current errors through a helper bound to this
        // fragment.
        requireView().findViewById<HichPlaceholderFrameLayout>(R.id.hichPlaceHolder)
            .setOnTryAgainClickListener { ClearErrorsAction(this).invoke() }

        viewModel.combinedLoadState.observe(viewLifecycleOwner, { status ->
            status?.let {
                PlaceholderStatusObserver<Any>(this).onChanged(it)
            }
        })

        viewModel.catalog.observe(viewLifecycleOwner, { model ->
            model?.let {
                AppointmentObserver<Any>(this).onChanged(it)
            }
        })

        requireView().findViewById<HichButton>(R.id.realizedBtn).setOnClickListener { confirmAppointment() }
        // Picks WhatsApp: POST notify_path, then opens the hash link (GET hash_link/tenant).
        requireView().findViewById<HichButton>(R.id.connectWithWhatsAppBtn).setOnClickListener(TelviroClickListener(1, this))
        // The click code is handled before the SMS composer opens, so the tap is recorded even if
        // no app can take the intent.
        requireView().findViewById<HichButton>(R.id.connectWithSmsBtn).setOnClickListener {
            TelviroClickListener(2, this).onClick(it)
            // The first character of MPN is dropped and the rest is prefixed, so an MPN of "0123"
            // yields "smsto:+98123".
            startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:+98${BuildConfig.MPN.substring(1)}")
                ).apply {
                    // The body is null when the arguments carry no "message" entry.
                    putExtra(
                        "sms_body",
                        arguments?.getString("message")
                    )
                }
            )

        }

        // Switch changes and the container tap (code 3) both end in WhatsAppSwitchListener, which
        // keeps switch and channel in step.
        requireView().findViewById<SwitchCompat>(R.id.ConnectWithWhatsAppSwitch).setOnCheckedChangeListener(WhatsAppSwitchListener(this))

        // Tapping the container flips the switch.
        requireView().findViewById<LinearLayout>(R.id.ConnectWithWhatsAppSwitchContainer).setOnClickListener(TelviroClickListener(3, this))

        viewModel.switchState.observe(viewLifecycleOwner, ViewStateObserver<Any>(this))

        // Setting the notify path with code 200 confirms and dismisses (unless WhatsApp is open).
        viewModel.notificationStatus.observe(viewLifecycleOwner, ResponseCodeObserver<Any>(this))

        // A loaded hash link opens WhatsApp while WhatsApp is the chosen channel.
        viewModel.whatsAppHashLink.observe(viewLifecycleOwner, ConfirmSuccessObserver<Any>(this))

        // The loads run after all observers are attached, so no result can arrive before something
        // is listening.
        viewModel.loadCatalog()
        viewModel.loadVerifiedStatus()
        viewModel.loadNotifyPath()
        viewModel.loadWhatsAppLink()
    }

    override fun onDestroyView() {
        // The activity copy is refreshed only when the view is destroyed, not on every change made
        // while the dialog is open.
        super.onDestroyView()
        // The notify path may have changed here; the activity-scoped copy is reloaded.
        sharedViewModel.loadNotifyPath()
    }

    /**
     * Returning true consumes the back key. The failure report comes first: in TelviroDialog it
     * dismisses this dialog and calls the parent's onEdit, and onDismiss3 then asks the parent to
     * show its message.
     */
    override fun handleBackKey() = true.also {
        callback?.onConfirmFailed(this)
        callback?.onDismiss3()
    }

    /**
     * With WhatsApp present, the chat opens at once. Otherwise the store opens and
     * WhatsAppInstallCheck keeps the number for a later retry.
     */
    fun startConnection(destinationPhoneNumber: String) {
        // check if WhatsApp is installed or not.
        if (!hasWhatsAppInstalled(requireContext())) {
            // whatsAppMissing and hasWhatsApp hold back ResponseCodeObserver while WhatsApp is open;
            // the activity-result callbacks clear them.
            whatsAppMissing = true
            // take user to play store if WhatsApp is not installed.
            // On return it opens the link if WhatsApp got installed.
            ActivityResultRouter.openWhatsAppInStore(requireActivity(), WhatsAppInstallCheck(this, destinationPhoneNumber))
        } else {
            // This must be set before openWhatsAppUrl, which opens nothing while the flag is
            // false.
            hasWhatsApp = true
            openWhatsAppUrl(destinationPhoneNumber)
        }
    }

    private fun hasWhatsAppInstalled(context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for a missing package, so reaching the
            // next line means the package is installed.
            val info: PackageInfo? = pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            info != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openWhatsAppUrl(destinationPhoneNumber: String) {
        // opens the chat only when WhatsApp is installed.
        if (hasWhatsApp)
            // ResultCallback(this) receives the activity result when the user returns from
            // WhatsApp.
            ActivityResultRouter.openWhatsApp(requireActivity(), destinationPhoneNumber, ResultCallback(this))

    }

    private fun confirmAppointment() {
        // Confirms without a request: the parent is told, then shows its message.
        TelviroClickListener(0, this).onClick(view)
    }
}
