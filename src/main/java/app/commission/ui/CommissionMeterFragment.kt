/*
 * Shows a commission calculator dialog. It binds view-model amounts to the screen and sends user
 * input back through listener objects. Once the view exists, onActivityCreated attaches observers
 * to the shared and screen view models, all tied to the view lifecycle. It then wires the back
 * button, the two seek bars and the contract request button. Each listener receives the fragment
 * itself and reads its view models, child fragment manager and shownDialogs map. Dismissal is
 * reported to the parent fragment only when that parent implements ErrorMessageCallback.
 */
package app.commission.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import app.analytics.Analytics
import app.commission.callback.ErrorMessageCallback
import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import unnamed.AmountTextObserver

class CommissionMeterFragment : HiltBaseDialogFragment(),
    WizardNavigator {

    override fun getScreenName() = "Commission Meter"

    val commissionMeterViewModel: CommissionMeterViewModel by viewModels()

    val sharedViewModel: SharedViewModel by activityViewModels()

    private var callback: ErrorMessageCallback? = null

    // Whether each child dialog (keyed by its tag) is currently shown
    val shownDialogs = linkedMapOf(LoginWizardDialog.TAG to false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sharedViewModel.getCommissionDetails().observe(viewLifecycleOwner, PlaceholderObserver<Any>(this))

        // The five amount streams share one observer type and are told apart only by the index
        // passed first (0 to 4), so each LiveData keeps its own index.
        commissionMeterViewModel.totalAmountLive.observe(viewLifecycleOwner, AmountTextObserver<Any>(0, this))

        commissionMeterViewModel.commissionTypeLive.observe(viewLifecycleOwner, BenefitObserver<Any>(this))

        commissionMeterViewModel.landlordCommissionLive.observe(viewLifecycleOwner, AmountTextObserver<Any>(1, this))

        commissionMeterViewModel.tenantCommissionLive.observe(viewLifecycleOwner, AmountTextObserver<Any>(2, this))

        commissionMeterViewModel.tenantShareLive.observe(viewLifecycleOwner, AmountTextObserver<Any>(3, this))

        commissionMeterViewModel.landlordShareLive.observe(viewLifecycleOwner, AmountTextObserver<Any>(4, this))
        commissionMeterViewModel.dealStateLive.observe(viewLifecycleOwner, ContractDialogObserver<Any>(this))

        // onCreateView has already inflated the view by this point, so requireView() returns it;
        // called before inflation it would throw.
        requireView().findViewById<ImageView>(R.id.backButtonIv).setOnClickListener(SoftKeyClickListener(this))
        requireView().findViewById<SeekBar>(R.id.mortgageSeekBar)
            .setOnSeekBarChangeListener(MortgageSeekBarListener(this))
        requireView().findViewById<SeekBar>(R.id.monthlyRentSeekBar)
            .setOnSeekBarChangeListener(RentSeekBarListener(this))
        requireView().findViewById<HichButton>(R.id.requestContractWithAddressBtn)
            .setOnClickListener(ContractRequestClickListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callback stays null when there is no parent or the parent does not implement the
        // interface, and onDismiss then reports nothing.
        if (parentFragment is ErrorMessageCallback) {
            callback = parentFragment as ErrorMessageCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_commission_meter, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes TAG, the simple class name, to the parent's onMessage.
        callback?.onMessage(TAG)
    }

    override fun navigateTo(dialog: DialogFragment) {
        super.navigateTo(dialog)
        // Clearing the flag lets the next tap by a logged-out user open the login wizard again,
        // because ContractRequestClickListener shows it only while the flag is not true.
        shownDialogs[LoginWizardDialog.TAG] = false
    }

    // Logs the hardware back key; the press is not consumed
    override fun handleBackKey(): Boolean {
        Analytics.sendEvent(
            Analytics.ScreenName.COMMISSION_METER,
            Analytics.EventName.BACK,
            mapOf(Analytics.EventParam.REF to "Hard Key")
        )
        return false
    }

    /**
     * Returns null while no view exists, such as before onCreateView or after the view is
     * destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    // Groups the digits in threes, e.g. 1234567 -> "1,234,567"
    fun formatWithCommas(amount: Long): String {
        var input = amount.toString()
        var commaSeparated = ""

        // Each pass moves the last three digits in front of the built suffix. For 1234567 the
        // first pass gives ",567" and leaves "1234", and the second gives ",234,567" and leaves
        // "1", which ends the loop. Values of three digits or fewer, such as 0, come back
        // unchanged.
        while (input.length > 3) {
            val lastThree = input.substring(input.length - 3, input.length)
            commaSeparated = ",$lastThree$commaSeparated"
            input = input.substring(0, input.length - 3)
        }

        return "$input$commaSeparated"
    }

    companion object {
        @JvmField val TAG: String = CommissionMeterFragment::class.java.simpleName

        /**
         * Lets Java callers format through a fragment instance as a static call.
         */
        @JvmStatic fun formatWithCommas(fragment: CommissionMeterFragment, amount: Long) = fragment.formatWithCommas(amount)
    }
}
