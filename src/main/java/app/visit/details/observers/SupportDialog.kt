/*
 * Shows a non-cancelable support sheet with three choices and forwards the user's choice to a
 * parent fragment that implements VisitSheetEvents. Each button first sets selectionReported and
 * then sends its events. The call button sends onSheetShown and the WhatsApp button sends
 * onSheetHidden, both before onSheetSelected. The dismiss text sends only onSheetSelected.
 * onDismiss reads the flag, so a dismissal after a button press does not repeat onSheetSelected.
 */
package app.visit.details.observers

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.visit.details.navigation.VisitSheetEvents
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton

class SupportDialog : HiltBottomSheetBase() {
    private var callback: VisitSheetEvents? = null
    /**
     * Written only by the button listeners and read only in onDismiss. It starts false, so a
     * dismissal with no button pressed still reports once.
     */
    private var selectionReported = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet cannot be cancelled, so taps outside it and the back key do not close it.
        isCancelable = false
        // Order matters: the call choice reaches the parent through onSheetShown before
        // onSheetSelected arrives.
        requireView().findViewById<HichButton>(R.id.callSupportBtn).setOnClickListener {
            selectionReported = true
            callback?.onSheetShown()
            callback?.onSheetSelected(this)
        }
        requireView().findViewById<HichButton>(R.id.whatsAppSupportBtn)
            .setOnClickListener {
                selectionReported = true
                callback?.onSheetHidden()
                callback?.onSheetSelected(this)
            }
        // None of these three listeners calls dismiss.
        requireView().findViewById<TextView>(R.id.dismissBtn).setOnClickListener {
            selectionReported = true
            callback?.onSheetSelected(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent is missing or is not a VisitSheetEvents, callback stays null and all
        // events are dropped silently.
        parentFragment?.let {
            if (it is VisitSheetEvents) {
                callback = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.IxvoNex_DialogFragment
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_support_sheet, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports only when no button has already sent onSheetSelected.
        if (!selectionReported) {
            callback?.onSheetSelected(this)
        }

    }
    companion object {
        /**
         * Evaluates to "SupportDialog".
         */
        @JvmField val TAG = SupportDialog::class.java.simpleName
    }
}
