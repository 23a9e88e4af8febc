/*
 * Shows a follow-up sheet for one visit and lets the user record its outcome. newInstance puts a
 * CustomerCatalogModel into the arguments. onActivityCreated copies it into the view model, then
 * fills the thumbnail, the features line and the date title, and preselects the emoji for the
 * current state. Four views are routed through FollowUpClickListener with distinct integer codes.
 * Results from viewModel.result go to FollowUpStatusObserver, and setLoadingState toggles between
 * the progress bar and the data. Every dismissal notifies a parent FollowUpActionListener.
 */
package app.visit.followup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.analytics.FormatUtils
import app.analytics.ImageLoader
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.CustomerCatalogState
import unnamed.FollowUpClickListener
import ir.elrara.app.presentation.ui.ixvoNex.followUp.dialog.listener.FollowUpActionListener
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.ui.ixvoNex.followUp.viewModel.VisitFollowUpViewModel

class VisitFollowUpDialog : VisitFollowUpDialogBase() {
    @JvmField var callback: FollowUpActionListener? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key must match the one written by newInstance. A null argument leaves
        // viewModel.visit unchanged.
        val visit = requireArguments().getParcelable<CustomerCatalogModel>("Customer_catalog")
        visit?.let {
            viewModel.visit = visit
        }
        // If no visit is available, this whole block is skipped and only the listeners below are
        // wired.
        viewModel.visit?.let {
            // A null thumbnail shows the spacer drawable. Otherwise the image loads with rounded
            // corners and uses the catalog placeholder.
            if (it.thumbnailImg != null) {
                ImageLoader.loadRounded(
                    it.thumbnailImg,
                    requireView().findViewById(R.id.catalogIv),
                    R.drawable.ic_catalog_thumb,
                    4
                )
            } else {
                requireView().findViewById<ImageView>(R.id.catalogIv)
                    .setImageResource(R.drawable.spacer_thumb)
            }

            // For the room part, a roomQty of 2 gives the count followed by a fixed suffix. A
            // roomQty of 0, or null, gives the without_bedroom string.
            requireView().findViewById<TextView>(R.id.featuresTv).text =
                getString(
                    R.string.follow_up_visit_dialog_content,
                    it.unitAreaExtent.toString(),
                    it.roomQty?.toInt()?.let { count ->
                        if (count == 0) getString(R.string.without_bedroom) else "$count خواب"
                    } ?: getString(R.string.without_bedroom),
                    it.districtName
                )
            // Inside this block, it is the timestamp and shadows the visit. With no timestamp, the
            // title view keeps its layout text.
            it.eventTakingPlaceTimestamp?.let {
                requireView().findViewById<TextView>(R.id.timeStampTv).text =
                    getString(
                        R.string.follow_up_visit_dialog_title,
                        FormatUtils.formatDate(it.toString(), it).trim()
                    )
            }
            // At most one emoji is preselected, matching the current state. Any other state
            // selects none.
            when(it.state){
                CustomerCatalogState.PENDING -> requireView().findViewById<EmojiTextView>(R.id.pendingEmojiTv).isSelected = true
                CustomerCatalogState.SUCCESS -> requireView().findViewById<EmojiTextView>(R.id.successEmojiTv).isSelected = true
                CustomerCatalogState.UNSUCCESS -> requireView().findViewById<EmojiTextView>(R.id.unSuccessEmojiTv).isSelected = true
                else -> {}
            }
        }
        // Each view gets its own code: successEmojiTv 0, unSuccessEmojiTv 1, pendingEmojiTv 2 and
        // notVisitedBtn 3. These codes do not follow the order the state check above uses. Each
        // listener also receives this dialog.
        requireView().findViewById<EmojiTextView>(R.id.successEmojiTv).setOnClickListener(FollowUpClickListener(0, this))
        requireView().findViewById<EmojiTextView>(R.id.unSuccessEmojiTv).setOnClickListener(FollowUpClickListener(1, this))
        requireView().findViewById<EmojiTextView>(R.id.pendingEmojiTv).setOnClickListener(FollowUpClickListener(2, this))
        requireView().findViewById<HichButton>(R.id.notVisitedBtn).setOnClickListener(FollowUpClickListener(3, this))
        // The close tap is logged with the close_cta ref, separately from the back-key event sent
        // by handleBackKey.
        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
            Analytics.sendEvent(
                ScreenName.FOLLOW_UP,
                EventName.CLOSE,
                hashMapOf(EventParam.REF to "close_cta")
            )
        }
        // Using viewLifecycleOwner ties delivery to the view's lifecycle, so results arriving
        // after the view is destroyed are not delivered.
        viewModel.result.observe(viewLifecycleOwner, FollowUpStatusObserver(this))
    }

    // Reports the hardware back key press.
    override fun handleBackKey(): Boolean {
        Analytics.sendEvent(
            ScreenName.FOLLOW_UP,
            EventName.BACK,
            hashMapOf(EventParam.REF to "Hard key")
        )
        return false
    }

    /**
     * The screen name is always the fixed title, "Follow Up".
     */
    override fun getScreenName(): String {
        return title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callback is set only when the parent fragment implements FollowUpActionListener.
        // Otherwise it stays null.
        parentFragment?.let {
            if (it is FollowUpActionListener) {
                callback = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.IxvoNex_DialogFragmentCancelable
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.visit_follow_up_sheet_layout, container, false)
    }
    /**
     * This fires on every dismissal, including the one started by closeBtn.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onFollowUpDismissed()

    }

    /**
     * true shows the progress bar and hides the data container, and false does the reverse. After
     * each call, exactly one of the two is visible.
     */
    private fun setLoadingState(state: Boolean) {
        if (state) {
            requireView().findViewById<ProgressBar>(R.id.loadingLayout).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.dataContainer).visibility =
                View.GONE
        } else {
            requireView().findViewById<ProgressBar>(R.id.loadingLayout).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.dataContainer).visibility =
                View.VISIBLE
        }
    }

    companion object {
        /**
         * Stores the model under "Customer_catalog", the key that onActivityCreated reads back.
         */
        @JvmStatic fun newInstance(customerCatalog: CustomerCatalogModel): VisitFollowUpDialog {
            val args = bundleOf("Customer_catalog" to customerCatalog)
            val fragment = VisitFollowUpDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmField val TAG = VisitFollowUpDialog::class.java.simpleName

        /**
         * Lets code outside the class toggle the loading state through the private
         * setLoadingState.
         */
        @JvmStatic fun setLoadingState(fragment: VisitFollowUpDialog, state: Boolean) = fragment.setLoadingState(state)
    }

    /**
     * viewModels() scopes the view model to this fragment, so the visit set in onActivityCreated
     * stays with the same instance for the fragment's lifetime.
     */
    val viewModel: VisitFollowUpViewModel by viewModels()
    private val title = "Follow Up"
}
