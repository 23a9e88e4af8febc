/*
 * Shows the change-visit-time layout as a dialog and reports back to the parent fragment through
 * ResultCallback. The callback is picked up in onAttach only when the parent fragment implements
 * ResultCallback. onResult(this) is then sent both when realizedBtn is clicked and on every
 * dismissal.
 */
package app.visit.catalog.adapter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ixvoNex.main.listener.ResultCallback
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton

class ChangeVisitTimeDialog : BaseHiltFragment() {
    private var callback: ResultCallback? = null
    /**
     * The click listener is wired here because requireView throws until onCreateView has returned
     * a view. Clicking the button does not dismiss the dialog itself.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<HichButton>(R.id.realizedBtn).setOnClickListener {
            callback?.onResult(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no parent fragment, or one that is not a ResultCallback, callback stays null and
        // every report is skipped.
        parentFragment?.let {
            if(it is ResultCallback) {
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
        return inflater.inflate(R.layout.fragment_change_time_dialog, container, false)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onResult(this)
    }
}
