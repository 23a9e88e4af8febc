/*
 * Sets up the screen where the user confirms a saved search and picks how to be notified. Two
 * arguments drive it: the SaveSearchConfirmModel becomes the view model's selected channel, and
 * the NotifyPathModel becomes its WhatsApp state and decides the confirm mode. The mode then sets
 * which bottom layouts are shown. After that, the stored notify type is replayed as a button
 * click, and the buttons, the switch and the state observer are wired to listener objects that
 * call back into this fragment. The companion's registerNotify either opens a URL for a result or
 * sends the user to the store to get WhatsApp.
 */
package app.savesearch.confirm

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import app.analytics.ActivityResultRouter
import app.analytics.FeatureFlags
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import app.domain.model2.SumUpMode
import dagger.hilt.android.AndroidEntryPoint
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout
import ui.savesearch.callbacks.SaveSearchListener
import ir.elrara.app.presentation.ui.savesearch.confirm.viewmodel.SaveSearchConfirmViewModel
import model.savesearch.SaveSearchConfirmModel
import unnamed.SaveSearchClickListener
import java.util.UUID

@AndroidEntryPoint
class SaveSearchConfirmFragment :
        HiltSaveSearchFragment(R.layout.fragment_save_search_confirm) {


    /**
     * Set in onAttach only when the parent fragment implements SaveSearchListener; otherwise it
     * stays null, so every use must allow for null.
     */
    @JvmField var parentCallback: SaveSearchListener? = null


    override fun getScreenName() = "SaveSearch - Confirm"


    val viewModel: SaveSearchConfirmViewModel by viewModels()


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // This must run before the NotifyPathModel block, because the WhatsApp-allowed branch
        // writes notifyPath into selectedChannel.
        arguments?.getParcelable<SaveSearchConfirmModel>("ARG_SAVE_SEARCH_CONFIRM_MODEL")?.let { inventory ->
            viewModel.selectedChannel = inventory
        }
        arguments?.getParcelable<NotifyPathModel>("ARG_NOTIFY_PATH_MODEL")?.let { inventory ->
            viewModel.whatsAppState = inventory

            // With the flag off, the mode is always REGISTER. Without a NotifyPathModel argument,
            // mode keeps whatever the view model already held.
            viewModel.mode = when {

                FeatureFlags.isEnabled(8192L) -> {
                    when {

                        // allowedWhatsappMsg is compared with true and false, so null matches
                        // neither. For example, WHATSAPP with null fails both WhatsApp branches,
                        // is not SMS, and falls to else, giving SMS_AND_WHATSAPP.
                        inventory.notifyPath == NotifyPath.WHATSAPP && inventory.allowedWhatsappMsg == true -> {
                            viewModel.selectedChannel.notifyPath = NotifyPath.WHATSAPP
                            SaveSearchConfirmViewModel.SaveSearchConfirmMode.REGISTER
                        }

                        inventory.notifyPath == NotifyPath.WHATSAPP && inventory.allowedWhatsappMsg == false
                        -> SaveSearchConfirmViewModel.SaveSearchConfirmMode.SMS_AND_WHATSAPP

                        inventory.notifyPath == NotifyPath.SMS
                        -> SaveSearchConfirmViewModel.SaveSearchConfirmMode.WHATSAPP_SWITCH

                        else
                        -> SaveSearchConfirmViewModel.SaveSearchConfirmMode.SMS_AND_WHATSAPP
                    }
                }

                else -> SaveSearchConfirmViewModel.SaveSearchConfirmMode.REGISTER

            }
        }
        // conditional rendering
        when (viewModel.mode) {

            // This branch leaves whatsAppSwitchLayout's visibility as the layout defines it.
            SaveSearchConfirmViewModel.SaveSearchConfirmMode.SMS_AND_WHATSAPP        -> {
                // we have not been registered yet
                requireView().findViewById<LinearLayout>(R.id.whatsAppRegisteredBottomLayout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.whatsAppNotRegisteredBottomLayout).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.selectNotifyModeDescriptionTv).visibility = View.VISIBLE
            }

            SaveSearchConfirmViewModel.SaveSearchConfirmMode.REGISTER                -> {
                requireView().findViewById<LinearLayout>(R.id.whatsAppRegisteredBottomLayout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.whatsAppNotRegisteredBottomLayout).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.selectNotifyModeDescriptionTv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.whatsAppSwitchLayout).visibility = View.GONE
            }

            SaveSearchConfirmViewModel.SaveSearchConfirmMode.WHATSAPP_SWITCH -> {
                requireView().findViewById<LinearLayout>(R.id.whatsAppRegisteredBottomLayout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.whatsAppNotRegisteredBottomLayout).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.selectNotifyModeDescriptionTv).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.whatsAppSwitchLayout).visibility = View.VISIBLE
                // The channel follows the switch as shown, off (SMS) until the user turns it on.
                viewModel.updateChannel(requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).isChecked)
            }
        }


        // A new ID is made on each call, so a recreated view gets a different ID for its listener.
        val featureID = UUID.randomUUID().toString()

        requireView().findViewById<HichRadioButtonLayout>(R.id.notifyTypeRadioGroup).apply {

            setOnRadioButtonChangedListener(NotifyTypeSelectListener(this@SaveSearchConfirmFragment, featureID))
        }


        // DAILY_SUMUP selects btnNotifyDaily and any other type selects btnNotifyOnlyNew. The
        // listener is set just above, so this click sends the initial choice through
        // NotifyTypeSelectListener.
        requireView().findViewById<HichButton>(if (viewModel.selectedChannel.notifyType == SumUpMode.DAILY_SUMUP) R.id.btnNotifyDaily else R.id.btnNotifyOnlyNew).apply {

            callOnClick()
        }

        requireView().findViewById<HichButton>(R.id.notifyByWhatsAppBtn).setOnClickListener(WhatsAppButtonClickListener(this@SaveSearchConfirmFragment))
        // Both buttons share one listener class, told apart only by its first argument.
        requireView().findViewById<HichButton>(R.id.notifyBySMSBtn).setOnClickListener(SaveSearchClickListener(0, this@SaveSearchConfirmFragment))
        requireView().findViewById<HichButton>(R.id.registerNotifyBtn).setOnClickListener(SaveSearchClickListener(1, this@SaveSearchConfirmFragment))
        // The change listener is attached after WHATSAPP_SWITCH has read isChecked, so that first
        // read does not trigger it.
        requireView().findViewById<SwitchCompat>(R.id.notifyByWhatsAppSwitch).setOnCheckedChangeListener(NotifyToggleListener(this))

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        viewModel.state.observe(viewLifecycleOwner, ResultStateObserver(this))

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        parentFragment?.let {

            if (it is SaveSearchListener)
                parentCallback = it as SaveSearchListener

        }

    }


    /**
     * This is a fresh findViewById on every call, not a cache. It returns null before the view
     * exists or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {

        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached, so call this only while it is.
        @JvmStatic
        fun registerNotify(fragment: SaveSearchConfirmFragment, url: String) {

            val context = fragment.requireContext()
            // WhatsApp counts as installed when its package can be resolved
            val packageInfo: PackageInfo? = try {
                context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val isWhatsAppInstalled = packageInfo != null

            fragment.requireActivity().let { activity ->

                ActivityResultRouter.INSTANCE.run {

                    if (isWhatsAppInstalled) {
                        // The result goes to SaveSearchConfirmAction, which is bound to this
                        // fragment.
                        ActivityResultRouter.openUrlForResult(activity, url, SaveSearchConfirmAction(fragment))
                    } else {
                        // The URL is kept in WhatsAppInstalledCheckAction, so the flow can go on
                        // after the store returns.
                        ActivityResultRouter.openWhatsAppInStore(activity, WhatsAppInstalledCheckAction(fragment, url))
                    }

                }
            }
        }
    }


}
