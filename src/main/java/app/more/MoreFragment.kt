/*
 * Drives the More tab: it swaps a login card and a profile card by session state, wires the menu
 * cards to click handlers, and runs the notify-by-WhatsApp switch. Two view models back it: one
 * lives in the fragment's own store and one is shared through the activity's store, and their
 * LiveData is observed with the view lifecycle. NotifySwitchClickListener and NotifyStateObserver
 * share the whatsAppSwitchPending flag and the card's enabled state through the companion helpers,
 * so a tap disables the card until the observer or the error handler clears the flag. It also
 * serves as wizard navigator and error-message callback for dialogs.
 */
package app.more

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.commission.callback.ErrorMessageCallback
import app.commission.ui.CommissionMeterFragment
import app.domain.model2.ProfileModel
import app.user.session.UserSession
import app.catalog.details2.cancelDialogFragment
import app.catalog.details2.closeDialogFragment
import app.catalog.details2.dismissDialogFragment
import app.catalog.details2.hideDialogFragment
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.ui.feedback.getform.base.listener.GetFormActionListener
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import ir.elrara.app.presentation.ui.other.viewmodel.OtherViewModel
import unnamed.HomeMenuClickListener

class MoreFragment : NotificationSettingsBase(R.layout.more_fragment), WizardNavigator,
    ErrorMessageCallback {

    /**
     * Created on first access from this fragment's own ViewModelStore, because
     * ViewModelStoreProvider gets a null fragment and falls back to the owner provider, so it
     * lives as long as this fragment; internal so NotifyStateObserver can read its result and
     * start the link request.
     */
    internal val otherViewModel: Lazy<OtherViewModel> = createViewModelLazy(
        OtherViewModel::class,
        ViewModelStoreProvider(null, OwnerFragmentProvider(this))
    )
    /**
     * Resolved from the activity's ViewModelStore with the activity's default factory, so other
     * fragments of the same activity share this instance; first access needs the fragment
     * attached, since both providers call requireActivity.
     */
    private val sharedViewModel: Lazy<SharedViewModel> = createViewModelLazy(
        SharedViewModel::class,
        ViewModelStoreProvider(this, null),
        factoryProducer = ViewModelFactoryProvider(this)
    )
    /**
     * Stays null unless the host activity implements GetFormActionListener (see onAttach).
     */
    internal var ratingCallback: GetFormActionListener? = null


    /**
     * True from a card tap until the notify-path observer or the request error handler clears it;
     * while true, NotifyStateObserver treats a path update as the answer to that tap rather than a
     * plain sync.
     */
    @JvmField internal var whatsAppSwitchPending = false
    private val tabTitle = "More"

    override fun shouldTrack(): Boolean = false

    /**
     * One flag per dialog tag, both starting false; onMessage resets the flag for any tag and adds
     * the key if it is new, and navigateTo resets the login wizard's flag.
     */
    internal val dialogFlags = hashMapOf(
        LoginWizardDialog.TAG to false,
        CommissionMeterFragment.TAG to false
    )


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity() is GetFormActionListener) {
            ratingCallback = requireActivity() as GetFormActionListener
        }
    }


    /**
     * Runs on each start, so coming back from login shows the profile card; when logged out, the
     * two text views show fixed strings instead of session data.
     */
    override fun onStart() {
        super.onStart()
        if (UserSession.isLoggedIn()) {
            requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.mobileNumberTv).text =
                UserSession.getMobileNumber()
            requireView().findViewById<TextView>(R.id.fullNameTv).text =
                UserSession.getFullName()
        } else {
            requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.mobileNumberTv).text =
                getText(R.string.address_software)
            requireView().findViewById<TextView>(R.id.fullNameTv).text =
                getString(R.string.mobile_application)
        }

    }

    /**
     * Runs after the view exists, so requireView works here; each observer is tied to
     * viewLifecycleOwner and is removed when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sharedViewModel.value.apply {
            // Reloads only when the shared model marks the profile stale; the observer is attached
            // either way, so a profile already held still reaches the card.
            if (isProfileStale) loadProfile()
            profile.observe(viewLifecycleOwner, AccountCardObserver(this@MoreFragment))
        }

        // Taps on the card, not on the switch itself, start a path change.
        requireView().findViewById<CardView>(R.id.whatsAppCard)
            .setOnClickListener(NotifySwitchClickListener(this))
        sharedViewModel.value.getNotifyPath().observe(viewLifecycleOwner, NotifyStateObserver(this))
        otherViewModel.value.result.observe(viewLifecycleOwner, SettingsStateObserver(this))


        // Each card gets its own index, and the listener receives this fragment along with it.
        requireView().findViewById<HichButton>(R.id.loginBtn).setOnClickListener(HomeMenuClickListener(0, this))
        requireView().findViewById<CardView>(R.id.profileCardView).setOnClickListener(HomeMenuClickListener(1, this))
        requireView().findViewById<CardView>(R.id.supportCardView).setOnClickListener(HomeMenuClickListener(2, this))
        requireView().findViewById<CardView>(R.id.feedbackCardView).setOnClickListener(HomeMenuClickListener(3, this))
        // The commission card is shown and given a listener only when this flag check passes;
        // otherwise it is hidden and gets no listener here.
        if (app.analytics.FeatureFlags.isEnabled(4096L)) {
            requireView().findViewById<CardView>(R.id.commissionCardView).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.commissionCardView).setOnClickListener(HomeMenuClickListener(4, this))
        } else {
            requireView().findViewById<CardView>(R.id.commissionCardView).visibility = View.GONE
        }
    }


    override fun showDialog(dialog: DialogFragment) {
        dialog.dismissDialogFragment()
    }

    override fun getScreenName(): String = tabTitle


    override fun replaceFragment(dialog: DialogFragment) {
        dialog.cancelDialogFragment()
    }

    /**
     * Resets the flag for the given tag.
     */
    override fun onMessage(TAG: String) {
        dialogFlags[TAG] = false
    }

    /**
     * Gives NotifySwitchClickListener the activity-scoped view model; the first call creates it.
     */
    fun getSharedViewModel() = sharedViewModel.value

    /**
     * Returns null when the view has not been created or the id is not in it.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)


    override fun navigateTo(dialog: DialogFragment) {
        dialog.closeDialogFragment()
        dialogFlags[LoginWizardDialog.TAG] = false
    }

    /**
     * Hides the profile button container and shows the name from the wizard step's model.
     */
    override fun onStepResult(profileModel: ProfileModel) {
        requireView().findViewById<FrameLayout>(R.id.profileBtnContainer).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.fullNameTv).text = profileModel.fullName
    }

    /**
     * Posts to the UI thread, so callers may run on another thread; if the fragment has no
     * activity, the update is skipped. Otherwise it shows the profile card filled from the
     * session.
     */
    override fun finishWizard() {
        activity?.runOnUiThread {
            requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.profileBtnContainer).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.mobileNumberTv).text =
                UserSession.getMobileNumber()
            requireView().findViewById<TextView>(R.id.fullNameTv).text =
                UserSession.getFullName()
        }
    }

    /**
     * Shows the login card in place of the profile card.
     */
    override fun showLoading() {
        requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.VISIBLE
    }

    override fun navigateBack(dialog: DialogFragment) {
        dialog.hideDialogFragment()
    }

    /**
     * Refreshes only when the fragment becomes visible again. When logged out it clears the mobile
     * text, unlike onStart, and in both cases it reads the name from the session.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (UserSession.isLoggedIn()) {
                requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.mobileNumberTv).text =
                    UserSession.getMobileNumber()
            } else {
                requireView().findViewById<CardView>(R.id.profileCardView).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.loginCardView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.mobileNumberTv).text = ""
            }
            requireView().findViewById<TextView>(R.id.fullNameTv).text =
                UserSession.getFullName()
        }
    }


    internal companion object {

        /**
         * Opens the chat with hashLink when the package is found; otherwise it opens the store and
         * passes the link to WhatsAppInstalledCheck.
         */
        @JvmStatic fun openNotifyChannel(fragment: MoreFragment, hashLink: String) {
            val packageManager = fragment.requireContext().packageManager
            // null when WhatsApp is not installed
            val packageInfo = try {
                packageManager.getPackageInfo(
                    "com.whatsapp",
                    PackageManager.GET_ACTIVITIES
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (packageInfo != null) {
                app.analytics.ActivityResultRouter.openWhatsApp(
                    fragment.requireActivity(),
                    hashLink,
                    ActivityResultHandler(fragment)
                )
            } else {
                app.analytics.ActivityResultRouter.openWhatsAppInStore(
                    fragment.requireActivity(),
                    WhatsAppInstalledCheck(fragment, hashLink)
                )
            }
        }

        /**
         * Disabled while a switch change is pending, so a second tap cannot start another change;
         * needs a created view.
         */
        @JvmStatic fun setWhatsAppCardEnabled(fragment: MoreFragment, enabled: Boolean) {
            fragment.requireView().findViewById<CardView>(R.id.whatsAppCard).isEnabled = enabled
        }
    }
}
