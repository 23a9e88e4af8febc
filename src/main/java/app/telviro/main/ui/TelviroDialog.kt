/*
 * Lets the user choose a date and a time slot for a visit to one catalog entry, then book it.
 * Arguments supply the catalog id, an optional CatalogModel and the source screen. View model
 * LiveData feeds three lists and the submit button through helper observers. A booking result
 * opens TelviroConfirmDialog as a child, which reports back through ConfirmCallback. Each outcome
 * is forwarded to the parent fragment's TimeCallback. The login wizard reports through
 * WizardNavigator, so a logged-out user can log in and still reach confirmation.
 */
package app.telviro.main.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.telviro.confirm.TelviroConfirmDialog
import app.telviro.confirm.callback.ConfirmCallback
import app.timeline.ui.callback.TimeCallback
import app.catalog.details2.cancelDialogFragment
import app.catalog.details2.closeDialogFragment
import app.catalog.details2.dismissDialogFragment
import app.catalog.details2.hideDialogFragment
import app.domain.model2.AppScreen
import app.domain.model2.CatalogModel
import app.domain.model2.ProfileModel
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout
import ir.elrara.app.presentation.ui.telviro.main.viewmodel.TelviroViewModel
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import java.util.UUID

/**
 * Acts as both the ConfirmCallback for its child confirm dialog and the WizardNavigator for the
 * login wizard it shows.
 */
class TelviroDialog : HiltBaseFragment(), ConfirmCallback, WizardNavigator {

    /**
     * Set in onAttach only when the parent fragment implements TimeCallback; otherwise every
     * forward to the parent is skipped.
     */
    @JvmField
    var callback: TimeCallback? = null

    val viewModel by viewModels<TelviroViewModel>()

    /**
     * A field rather than a local so TimeSlotsObserver, given this fragment, can fill the same
     * adapter the time list shows.
     */
    @JvmField
    val timeAdapter = TimeAdapter()

    /**
     * This runs at construction; the setStyle call in onCreate runs later and replaces the theme
     * with movingModalTheme.
     */
    init {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun getScreenName(): String = "TelviRo"

    companion object {
        @JvmField val TAG: String = TelviroDialog::class.java.simpleName

        /**
         * The model goes into the arguments beside its id; a model whose id is null throws at the
         * !!.
         */
        @JvmStatic fun newInstance(catalogModel: CatalogModel, source: AppScreen): TelviroDialog {
            val fragment = TelviroDialog()
            fragment.arguments = bundleOf(
                "catalog_model" to catalogModel,
                "catalog_uuid" to catalogModel.id!!,
                "source_type" to source
            )
            return fragment
        }

        /**
         * Without a model, pendingSelection stays null and only the id reaches the view model.
         */
        @JvmStatic fun newInstance(catalogId: String, source: AppScreen): TelviroDialog {
            val fragment = TelviroDialog()
            fragment.arguments = bundleOf("catalog_uuid" to catalogId, "source_type" to source)
            return fragment
        }

        /**
         * A static entry point for Java callers, delegating to the instance method.
         */
        @JvmStatic
        fun showPickerDialog(fragment: TelviroDialog, hasAccount: Boolean) = fragment.showPickerDialog(hasAccount)
    }

    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is TimeCallback) {
            callback = parentFragment as TimeCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.movingModalTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_telviro_dialog, container, false)

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing "source_type" makes the cast to AppScreen throw, since null cannot be cast to
        // a non-null type.
        arguments?.let {
            viewModel.catalogId = it.getString("catalog_uuid").orEmpty()
            viewModel.pendingSelection = it.getParcelable("catalog_model")
            viewModel.sourceType = it.get("source_type") as AppScreen
        }
        // A missing id becomes an empty string through orEmpty, and that or a blank id throws
        // IllegalArgumentException here.
        require(viewModel.catalogId.isNotBlank())
        // The close icon logs the back tap and the parent's onEdit closes the dialog (onDismiss then clears its "shown" flag).
        requireView().findViewById<AppCompatImageView>(R.id.closeIv).setOnClickListener(BackClickListener(this))

        // The date adapter is local; only DatesObserver and DateSelectedAction keep a reference to
        // it.
        val adapter = TelviroAdapter()

        requireView().findViewById<RecyclerView>(R.id.dateListRv).adapter = adapter
        // The action is cast to the adapter's function type unchecked, so a mismatch would only
        // fail when a date is picked.
        @Suppress("UNCHECKED_CAST")
        adapter.onDateSelected = DateSelectedAction(this) as (java.util.Date, Int) -> Unit
        viewModel.groupedVisits.observe(viewLifecycleOwner, DatesObserver<Any>(this, adapter))

        requireView().findViewById<RecyclerView>(R.id.timeListRv).adapter = timeAdapter
        // One event id per view creation, shared by every time-slot selection made in this view.
        @Suppress("UNCHECKED_CAST")
        timeAdapter.onTimeSelected = TimeSelectedAction(this, UUID.randomUUID().toString()) as (java.util.Date?) -> Unit
        viewModel.visitsForSelectedDate.observe(viewLifecycleOwner, TimeSlotsObserver<Any>(this))

        val otherTelviroAdapter = OtherBookvisitsAdapter()

        requireView().findViewById<RecyclerView>(R.id.otherBookvisitsListRv).adapter =
            otherTelviroAdapter
        viewModel.scheduleDates.observe(viewLifecycleOwner, OtherBookvisitsObserver<Any>(this, otherTelviroAdapter))

        // The chosen time labels the submit button; the booking result opens the confirm dialog.
        viewModel.selectedTimeData.observe(viewLifecycleOwner, SubmitDateObserver<Any>(this))
        viewModel.telviRoResultData.observe(viewLifecycleOwner, TelviroStateObserver<Any>(this))

        // Two states change nothing, leaving visibilities as they were last set or as inflated.
        viewModel.telviroState.observe(viewLifecycleOwner, { state ->
            when (state) {
                TelviroState.DOES_HAVE_CURRENT_TELVIRO -> {
                }
                TelviroState.NONE_CURRENT_TELVIRO -> {
                }
                // Hides both the booking container and the placeholder, leaving no list or loading
                // view.
                TelviroState.DOES_NOT_HAVE_CURRENT_TELVIRO -> {

                    requireView().findViewById<LinearLayout>(R.id.linlayTelviroContainer)?.visibility =
                        View.GONE

                    requireView().findViewById<HichPlaceholderFrameLayout>(R.id.hichPlaceHolder)?.visibility =
                        View.GONE

                }
                // Shows the date list and current-date row and hides the empty-date layout,
                // undoing NONE_OTHER_BOOKVISITS.
                TelviroState.HAS_CURRENT_TELVIRO -> {
                    requireView().findViewById<RecyclerView>(R.id.dateListRv)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.currentDateLayout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linlayTelviroContainer)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.noDatelayout)?.visibility =
                        View.GONE
                }
                // The reverse of HAS_CURRENT_TELVIRO for the same three views; the booking
                // container is left untouched.
                TelviroState.NONE_OTHER_BOOKVISITS -> {
                    requireView().findViewById<LinearLayout>(R.id.noDatelayout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.dateListRv)?.visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.currentDateLayout)?.visibility =
                        View.GONE
                }
            }
        })

        // Books the chosen slot, or asks a logged-out user to log in first.
        requireView().findViewById<HichButton>(R.id.btnSubmit).setOnClickListener(SubmitClickListener(this))

        // Both loads start after every observer above is attached.
        viewModel.loadVisitDates()
        viewModel.loadSchedules()
    }

    /**
     * Each WizardNavigator call acts on the dialog it receives and opens nothing new from here.
     */
    override fun navigateTo(dialog: DialogFragment) {
        dialog.closeDialogFragment()
    }

    override fun finishWizard() {
        // Reached after the login wizard completes, so booking resumes where a logged-out submit
        // stopped.
        viewModel.submitBooking()
    }

    // the login wizard finished with a profile, so the visit can be confirmed
    override fun onStepResult(profileModel: ProfileModel) {
        // The profile is not used; the catalog id comes from the view model, as set from the
        // arguments.
        showConfirmDialog(viewModel.catalogId)
    }

    override fun navigateBack(dialog: DialogFragment) {
        dialog.hideDialogFragment()
    }

    /**
     * Shown in the child fragment manager, so the wizard belongs to this dialog and goes away with
     * it.
     */
    fun showPickerDialog(hasAccount: Boolean) {
        LoginWizardDialog.FACTORY.newInstance(hasAccount, true)
            .show(childFragmentManager, LoginWizardDialog.TAG)
    }

    fun showConfirmDialog(catalogId: String) {
        // Showing it as a child makes this dialog its parentFragment, which its onAttach takes as
        // the ConfirmCallback.
        TelviroConfirmDialog().apply {
            arguments = Bundle().apply { putString("catalog_id", catalogId) }
        }.show(childFragmentManager, "telviro_confirm_dialog_fragment")
    }

    override fun onDismiss3() {
        // Sends the catalog id and the optional model from the arguments, which may be null.
        callback?.showMessage(viewModel.catalogId, viewModel.pendingSelection)
    }

    override fun onConfirmFailed(dialog: TelviroConfirmDialog) {
        // The parent is told before the confirm dialog is dismissed.
        callback?.onEdit(this)
        dialog.dismiss()
    }

    override fun onConfirmed(dialog: TelviroConfirmDialog) {
        // A confirmed visit goes to the parent's onDelete, not onEdit, and the confirm dialog is
        // then dismissed.
        callback?.onDelete(this)
        dialog.dismiss()
    }

    /**
     * Nothing is shown while the wizard works; the call does nothing.
     */
    override fun showLoading() = Unit

    override fun showDialog(dialog: DialogFragment) {
        dialog.dismissDialogFragment()
    }

    override fun replaceFragment(dialog: DialogFragment) {
        dialog.cancelDialogFragment()
    }

    /**
     * Every dismissal, however caused, asks the parent to refresh.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onRefresh()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the back key's ACTION_UP is consumed. The DOWN event returns false and passes
        // through, while the consumed UP keeps the dialog's own back handling from running,
        // leaving the close to the parent's onEdit. Other keys pass through unchanged.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    Analytics.sendEvent(
                        Analytics.ScreenName.TELVIRO_SELECT_TIME,
                        Analytics.EventName.BACK,
                        mapOf(Analytics.EventParam.REF to "Hard key")
                    )
                    callback?.onEdit(this)
                    return@setOnKeyListener true

                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

}
