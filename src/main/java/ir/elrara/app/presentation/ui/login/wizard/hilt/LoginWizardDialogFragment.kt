/*
 * Hosts the login wizard as a dialog whose child fragment container moves from phone entry to code
 * verification to profile details. The view model holds the current step and flags read from the
 * arguments built by newInstance, and two observers react to step and error changes. Back presses,
 * retries and profile results all route through handleBackPress, showProfileFragment or the
 * WizardNavigator callback. The loading, retry and container views are toggled so that showLoading
 * or showContainer leaves only one of them visible.
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import app.analytics.FormatUtils
import ir.elrara.app.presentation.common.helper.InputModeLifecycleHelper
import app.analytics.MapTypeToken
import app.user.session.UserSession
import app.domain.model2.PermissionState
import app.domain.model2.ProfileModel
import app.login.enter.EnterFragment
import app.presentation.ui.navigation.NavigationCallback
import app.login.verify.view.VerifyOtpFragment
import app.presentation.ui.base.callback.OnRetryListener
import ir.elrara.app.presentation.ui.login.wizard.contract.WizardNavigator
import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel
import app.profile.details.ProfileDetailsFragment
import app.district.callback.SearchResultCallback
import unnamed.LoginWizardObserver

class LoginWizardDialog : BaseWizardFragment(), NavigationCallback, OnRetryListener,
    SearchResultCallback {
    /**
     * Set in onAttach only when the parent fragment implements WizardNavigator; otherwise it stays
     * null and every callback call below is skipped.
     */
    @JvmField var callback: WizardNavigator? = null
    private val title = ""
    val viewModel by viewModels<LoginWizardViewModel>()

    /**
     * Pushes the verification step on top of the current child under the back stack name
     * "verification", so a later pop returns to the entry step.
     */
    override fun run() {
        val transaction =
            childFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left)
        val bundleOf = bundleOf()
        val fragment = VerifyOtpFragment()
        fragment.arguments = bundleOf
        fragment.setStyle(0, R.style.DialogTheme)
        transaction.add(R.id.wizardContainer, fragment).addToBackStack("verification").commit()
        viewModel.setWizardStep(LoginWizardViewModel.WizardStep.VERIFICATION_CODE)
    }

    /**
     * Ends the wizard through the callback first, then either reopens the profile step when a
     * profile was requested after login, or asks the navigator to replace this dialog.
     */
    override fun onRetry() {
        callback?.finishWizard()
        UserSession.cachedFullName = ""
        if (viewModel.isRequestPending == true) {
            showProfileFragment()
        } else {
            callback?.replaceFragment(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getBoolean already yields false for a missing or null value, so the elvis default
        // only matters when there are no arguments at all.
        viewModel.isRequestPending = arguments?.getBoolean("showProfileAfterLogin") ?: false
        viewModel.isBusy = arguments?.getBoolean("ARG_PROFILE_APPROVAL") ?: false
        viewModel.loginMode =
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) PermissionState.GRANTED else PermissionState.DENIED
        // The same observer type serves both streams, told apart by the 0 and 1 argument.
        viewModel.wizardStep.observe(viewLifecycleOwner,
            LoginWizardObserver(0, this))
        viewModel.errors.observe(viewLifecycleOwner,
            LoginWizardObserver(1, this))
        (requireView().findViewById<View>(R.id.backButtonIv) as ImageView).setOnClickListener(
            WizardBackClickListener(this))
        (requireView().findViewById<View>(R.id.logoutCardView) as CardView).setOnClickListener(
            ExitDialogClickListener(this))
        // A logged-in user skips the phone and code steps and goes straight to profile details.
        if (UserSession.isLoggedIn()) {
            showProfileFragment()
            return
        }
        // Child steps restored with the dialog keep their place; entry is added only on first creation.
        if (childFragmentManager.findFragmentById(R.id.wizardContainer) != null) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        val bundleOf = bundleOf()
        val fragment = EnterFragment()
        fragment.arguments = bundleOf
        transaction.add(R.id.wizardContainer, fragment).addToBackStack(null).commit()
        viewModel.setWizardStep(LoginWizardViewModel.WizardStep.MOBILE_NUMBER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always consumes the event. The step with ordinal 0 clears the cached name and asks the
     * navigator to show a dialog, the step with ordinal 2 clears it and navigates back, and any
     * other step, or no step yet, pops one child and resets to MOBILE_NUMBER with the container
     * visible.
     */
    fun handleBackPress(): Boolean {
        val wizardStep = viewModel.wizardStep.value
        if (wizardStep != null) {
            var ordinal = wizardStep.ordinal
            if (ordinal == 0) {
                FormatUtils.hideKeyboard(activity as Context, view)
                UserSession.cachedFullName = ""
                callback?.showDialog(this)
                return true
            } else if (ordinal == 2) {
                UserSession.cachedFullName = ""
                callback?.navigateBack(this)
                return true
            }
        }
        childFragmentManager.popBackStackImmediate()
        viewModel.setWizardStep(LoginWizardViewModel.WizardStep.MOBILE_NUMBER)
        showContainer()
        return true
    }

    override fun handleBackKey(): Boolean = handleBackPress()

    /**
     * Uses replace without a back stack entry, so the profile step is not reached again by
     * popping, and forwards the approval flag read in onActivityCreated.
     */
    fun showProfileFragment() {
        val bundleOf = bundleOf("ARG_PROFILE_APPROVAL" to viewModel.isBusy)
        val transaction =
            childFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left)
        val fragment = ProfileDetailsFragment()
        fragment.arguments = bundleOf
        transaction.replace(R.id.wizardContainer, fragment, null).commit()
        viewModel.setWizardStep(LoginWizardViewModel.WizardStep.PROFILE)
    }

    override fun onResultReceived(profileModel: ProfileModel) {
        // Handler() binds to the calling thread's looper, so the save runs after this method
        // returns, once onStepResult and handleBackPress are done.
        val handler = Handler()
        // Stores the profile's full name in the cached user info
        val saveFullName = Runnable {
            val fullName = profileModel.fullName
            if (fullName != null) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                val gson = Gson()
                // Merges into the stored JSON map instead of overwriting it: a saved {"id":5}
                // becomes {"id":5,"fullName":name}, and an empty or missing value starts from an
                // empty map.
                val string = preferences.getString("user_info", "")
                val token: TypeToken<HashMap<String, Any>> = MapTypeToken()
                var userInfo: MutableMap<String, Any> = HashMap()
                if (!TextUtils.isEmpty(string)) {
                    userInfo = gson.fromJson<Any>(string, token.type) as HashMap<String, Any>
                }
                userInfo["fullName"] = fullName
                val editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit()
                editor.putString("user_info", Gson().toJson(userInfo))
                editor.apply()
            }
        }
        handler.post(saveFullName)
        callback?.onStepResult(profileModel)
        handleBackPress()
    }

    /**
     * True shows only the loading view; false shows only the wizard container.
     */
    override fun onVisibilityChanged(value: Boolean) {
        if (value) {
            showLoading()
        } else {
            showContainer()
        }
    }

    fun showLoading() {
        // The retry view is hidden in both states, so neither path shows it.
        requireView().findViewById<View>(R.id.wizardContainer).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardTryAgain).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardLoading).visibility = View.VISIBLE
    }

    fun hideLoading() = showContainer()

    fun showContainer() {
        requireView().findViewById<View>(R.id.wizardLoading).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardTryAgain).visibility = View.GONE
        requireView().findViewById<View>(R.id.wizardContainer).visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is WizardNavigator) {
            callback = parentFragment as WizardNavigator
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_wizard_dialog, viewGroup, false)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Every dismissal, whatever its cause, is reported to the navigator.
        callback?.navigateTo(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Ties the window input mode helper to the view lifecycle; a dialog that does not exist
        // yet passes a null window.
        viewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(dialog?.window,
            InputModeLifecycleHelper.InputMode.ADJUST_RESIZE))
    }

    override fun getScreenName(): String {
        return title
    }

    companion object Factory {
        @JvmField val TAG: String = LoginWizardDialog::class.java.simpleName
        /**
         * FACTORY and Companion both point at this same companion object.
         */
        @JvmField val FACTORY: Factory = this
        @JvmField val Companion: Factory = this

        /**
         * A null profileApproval is stored as null and read back as false in onActivityCreated.
         */
        fun newInstance(
            showProfile: Boolean,
            profileApproval: Boolean?,
        ): LoginWizardDialog {
            val bundle = bundleOf("showProfileAfterLogin" to showProfile,
                "ARG_PROFILE_APPROVAL" to profileApproval)
            val loginWizardDialog = LoginWizardDialog()
            loginWizardDialog.arguments = bundle
            loginWizardDialog.setStyle(0, R.style.DialogTheme)
            return loginWizardDialog
        }
    }
}
