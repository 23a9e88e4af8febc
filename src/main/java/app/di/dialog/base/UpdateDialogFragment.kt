/*
 * Shows an update prompt as a bottom-sheet dialog in one of two modes, chosen by a boolean
 * argument that is stored in the view model's hasUpdate. True gives the optional mode, with a
 * visible cancel button and extra bottom padding. False gives the forced mode, where the sheet is
 * stretched to full height, expanded and made non-draggable. Leaving by the cancel button, by
 * swipe or outside tap, or by the back key sends a cancel-update analytics event tagged with the
 * mode and the way out. A ChooserResultReceiver is registered in onStart and unregistered in
 * onDestroyView, and any dismissal asks a Refreshable parent to refresh.
 */
package app.di.dialog.base

import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.Analytics
import app.analytics.ChooserResultReceiver
import app.analytics.FormatUtils
import app.di.dialog.api.Refreshable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.ui.update.viewmodel.UpdateViewModel
import unnamed.UpdateClickListener

class UpdateDialogFragment : HiltBaseDialogFragment() {


    /**
     * Set in onAttach only when the parent fragment implements Refreshable; otherwise it stays
     * null and dismissal notifies no one.
     */
    private var callback: Refreshable? = null

    companion object {
        val TAG = UpdateDialogFragment::class.java.simpleName

        /**
         * Putting the flag in arguments lets it survive fragment recreation, and the style is
         * applied here before any dialog is created.
         */
        @JvmStatic
        fun newInstance(isOptionalUpdate: Boolean) =
            UpdateDialogFragment().apply {
                arguments = bundleOf(
                    "IS_OPTIONAL_UPDATE" to isOptionalUpdate
                )
                setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
            }
    }

    val viewModel: UpdateViewModel by viewModels()

    override fun getScreenName(): String = "Update"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        val bundle = arguments
        if (bundle != null) {
            // A missing key reads as false, meaning forced mode; with no arguments at all, the
            // view model's current value is kept.
            viewModel.hasUpdate = bundle.getBoolean("IS_OPTIONAL_UPDATE", false)
        }
        if (viewModel.hasUpdate) {
            requireView().findViewById<HichButton>(R.id.cancelBtn).visibility = View.VISIBLE
            (requireView().findViewById<TextView>(R.id.updateDescTv)).text =
                    getString(R.string.update_dialog_desc)
            (requireView().findViewById<LinearLayout>(R.id.rootUpdateView)).setPadding(
                (requireView().findViewById<LinearLayout>(R.id.rootUpdateView)).paddingLeft,
                (requireView().findViewById<LinearLayout>(R.id.rootUpdateView)).paddingTop,
                (requireView().findViewById<LinearLayout>(R.id.rootUpdateView)).paddingRight,
                FormatUtils.instance.dpToPx(20)
            )
        }

        requireView().findViewById<HichButton>(R.id.cancelBtn)
            .setOnClickListener {
                val screenName = if (viewModel.hasUpdate) {
                    Analytics.ScreenName.OPTIONAL_UPDATE
                } else {
                    Analytics.ScreenName.FORCE_UPDATE
                }
                Analytics.sendEvent(
                    screenName, Analytics.EventName.CANCEL_UPDATE,
                    hashMapOf(Analytics.EventParam.REF to "Click"))
                dismiss()
            }

        // The update button's click is handed to UpdateClickListener along with 1 and this
        // fragment.
        requireView().findViewById<HichButton>(R.id.updateAppBtn)
            .setOnClickListener(UpdateClickListener(1, this))

    }

    /**
     * Non-null exactly while registered, so the null check in onStart and the reset here keep
     * repeated start calls from registering twice.
     */
    private var updateReceiver: ChooserResultReceiver? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (updateReceiver != null) {
            // Unregisters through the same contextWrapper that onStart used to register.
            contextWrapper?.unregisterReceiver(updateReceiver)
            updateReceiver = null
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        val screenName = if (viewModel.hasUpdate) {
            Analytics.ScreenName.OPTIONAL_UPDATE
        } else {
            Analytics.ScreenName.FORCE_UPDATE
        }
        Analytics.sendEvent(
            screenName, Analytics.EventName.CANCEL_UPDATE,
            hashMapOf(Analytics.EventParam.REF to "Swipe Down Or Click Outside"))
        super.onCancel(dialog)
    }

    /**
     * Uses the "Hard Key" tag to tell back-key exits apart from the other two cancel paths, then
     * dismisses and returns true.
     */
    override fun handleBackKey(): Boolean {
        val screenName = if (viewModel.hasUpdate) {
            Analytics.ScreenName.OPTIONAL_UPDATE
        } else {
            Analytics.ScreenName.FORCE_UPDATE
        }
        Analytics.sendEvent(
            screenName, Analytics.EventName.CANCEL_UPDATE,
            hashMapOf(Analytics.EventParam.REF to "Hard Key"))
        dismiss()
        return true
    }

    override fun onStart() {
        super.onStart()
        if (!viewModel.hasUpdate) {

            // design_bottom_sheet is the Material library's container for the sheet's content; in
            // forced mode it fills the screen, opens fully expanded and cannot be dragged down.
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }

        }

        updateReceiver ?: ChooserResultReceiver().also {
            // The filter's action is the receiver's fully qualified class name, so only broadcasts
            // sent with that exact action reach it.
            val intent = IntentFilter(ChooserResultReceiver::class.java.name)
            contextWrapper?.registerReceiver(it, intent)
            updateReceiver = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is Refreshable) {
            callback = parentFragment as Refreshable
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after every dismissal, whether from cancel, back key or any other path.
        callback?.refresh()
    }

}
