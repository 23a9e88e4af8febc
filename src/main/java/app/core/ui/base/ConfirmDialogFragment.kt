/*
 * Shows a confirm dialog whose text travels in the arguments bundle and whose two callbacks are
 * stored in fields by newInstance. Once the activity is created, the views are bound. The positive
 * button runs its callback and then dismisses. The negative button reports false and then
 * dismisses. A cancel reports true. Callers must build the dialog through newInstance, or it
 * closes at once.
 */
package app.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton

class ConfirmDialogFragment : HiltBaseFragment() {

    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_confirm_dialog, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateView inflates the layout.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isCancelable = true
        // Both lambdas are held in fields set by newInstance; they do not survive recreation,
        // so the dialog closes when they are missing.
        val positiveAction = this.positiveAction ?: return dismiss()
        val negativeAction = this.negativeAction ?: return dismiss()
        // A missing text leaves the dialog's label empty.
        val dialogConfirmText = arguments?.getString("CONFIRM_TEXT")

        val txtTitle: TextView = requireView().findViewById(R.id.dialogConfirmText)
        txtTitle.text = dialogConfirmText

        val positiveAct: HichButton = requireView().findViewById(R.id.dialogConfirmPositiveBtn)
        positiveAct.setOnClickListener {
            positiveAction()
            dismiss()
        }

        val negativeAct: HichButton = requireView().findViewById(R.id.dialogConfirmNegativeBtn)
        negativeAct.setOnClickListener {
            negativeAction(false)
            dismiss()
        }
        // A cancel by back press or outside touch (isCancelable is true) passes true, so the
        // callback can tell it apart from the negative button, which passes false.
        dialog?.setOnCancelListener { negativeAction(true) }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            dialogConfirmText: String,
            dialogPositiveAction: () -> Unit,
            dialogNegativeAction: (Boolean) -> Unit,
        ): ConfirmDialogFragment =
            ConfirmDialogFragment().apply {
                // Only the text goes into the bundle, so only the text outlives recreation.
                arguments = bundleOf(
                    "CONFIRM_TEXT" to dialogConfirmText,
                )
                positiveAction = dialogPositiveAction
                negativeAction = dialogNegativeAction
            }
    }
}
