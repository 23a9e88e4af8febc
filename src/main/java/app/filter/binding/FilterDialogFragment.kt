/*
 * Shows FilterFragment inside a dialog and passes its callbacks on to whichever parent fragment
 * opened the dialog. onAttach takes the parent's selection and load callbacks when the parent
 * implements them. onViewCreated builds the child from the filter_model argument and posts the
 * transaction that adds it. The child attaches with this dialog as its parent, so its selection
 * and load events arrive at the overrides here and are passed up. The back key, dismissal and the
 * child's close button all end in the parent's onLoaded.
 */
package app.filter.binding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ir.elrara.app.R
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.core.ui.base.FragmentExecRunnable
import app.filter.model.FilterModel
import app.ui.callback.SelectionListener as FilterCallback
import app.ui.callback.LoadCallback as FilterDialogCallback

class FilterDialogFragment : HiltBaseFragment(), FilterCallback, FilterDialogCallback {
    companion object {
        val TAG: String = FilterDialogFragment::class.java.simpleName
    }

    private val screenName: String = ""

    private var filterCallback: FilterCallback? = null
    private var dialogCallback: FilterDialogCallback? = null

    override fun onLoaded() {
        dialogCallback?.onLoaded()
    }

    override fun onFailed() {
        dialogCallback?.onFailed()
    }

    /**
     * Selections from the child reach here because this class is the child's parent. When there is
     * no parent listener, the call is dropped.
     */
    override fun onSelected(filterModel: FilterModel) {
        filterCallback?.onSelected(filterModel)
    }


    override fun getScreenName(): String {
        return screenName
    }

    /**
     * If the parent implements neither interface, both fields stay null and every relay does
     * nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is FilterCallback) {
            filterCallback = parentFragment as FilterCallback
        }
        if (parentFragment is FilterDialogCallback) {
            dialogCallback = parentFragment as FilterDialogCallback
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Filter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The pop-up animation is set only when the dialog has a window. Otherwise the dialog is
        // returned unchanged.
        dialog.window?.attributes?.windowAnimations = R.style.AppTheme_PopUpAnim
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_default, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set. A missing filter_model gives null,
        // and the child then receives null. A present filter_model is passed through copy()
        // instead of as the same instance.
        val filterModel = requireArguments().get("filter_model") as FilterModel?
        val fragment = FilterFragment().apply {
            arguments = bundleOf(
                "filter_model" to filterModel?.copy(),
                "header" to true,
                "screen_name" to null
            )
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.tr_fragment, fragment, null)
        transaction.addToBackStack(null)
        // Runs the transaction on a later pass of the main loop
        Handler().post(FragmentExecRunnable(transaction))
    }

    /**
     * Logs the hard-key back event, tells the parent the dialog is done, and always returns true.
     */
    override fun handleBackKey(): Boolean {
        Analytics.sendEvent(ScreenName.FILTER, EventName.BACK, hashMapOf(EventParam.REF to "Hard Key"))
        dialogCallback?.onLoaded()
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogCallback?.onLoaded()
    }


}
