/*
 * Hosts a profile form screen: once the activity is created it applies the approval flag from the
 * arguments to profileViewModel, reloads the profile on the activity-scoped sharedViewModel when
 * it is stale, and wires each input view to a listener object that receives this fragment. Those
 * listeners call back into the fragment, chiefly through showFieldError, which shows or hides a
 * field's error layout. When the parent fragment implements SearchResultCallback, onAttach
 * captures it, and the submit listener later sends it loading and result notifications.
 */
package app.profile.details

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.district.callback.SearchResultCallback
import app.district.search.PersianTextValidator
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel
import unnamed.FamilyStatusSelectionHandler

class ProfileDetailsFragment : InjectableFragment(R.layout.fragment_profile_details) {

    /**
     * profileViewModel is scoped to this fragment and holds form flags such as isLocked.
     * sharedViewModel is scoped to the host activity, so the loaded profile and the submit use
     * case outlive this fragment.
     */
    val profileViewModel: PersianTextValidator by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()

    private val title = "Profile Details"

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getScreenName(): String = title

    /**
     * Stays null unless onAttach finds a parent fragment implementing SearchResultCallback.
     * Callers use safe calls, so without such a parent, loading and results are not reported to
     * anyone.
     */
    @JvmField var callback: SearchResultCallback? = null
    @JvmField var childCount: Int? = null

    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The argument overrides isLocked only when the key is present, because the current value
        // is passed as the default; with no arguments at all, nothing changes.
        arguments?.let {
            profileViewModel.isLocked = it.getBoolean("ARG_PROFILE_APPROVAL", profileViewModel.isLocked)
        }

        with(sharedViewModel) {
            // The reload runs only when the shared state is marked stale. The observer is bound to
            // viewLifecycleOwner, so it is removed when the view is destroyed.
            if (isProfileStale)
                loadProfile()
            profile.observe(viewLifecycleOwner, ProfileDataObserver<Any>(this@ProfileDetailsFragment))
        }

        view?.let {
            it.findViewById<SeekBar>(R.id.ageSeekBar).setOnSeekBarChangeListener(AgeSeekBarListener(this@ProfileDetailsFragment))
            it.findViewById<EditText>(R.id.fullNameEditText).addTextChangedListener(FullNameTextWatcher(this@ProfileDetailsFragment))
            it.findViewById<EditText>(R.id.jobEditText).addTextChangedListener(JobTextWatcher(this@ProfileDetailsFragment))
            // The three radio groups share one handler class and are told apart only by the first
            // argument, 0, 1 or 2.
            it.findViewById<HichRadioButtonLayout>(R.id.maritalStatusRadio).setOnRadioButtonChangedListener(
                FamilyStatusSelectionHandler(0, this@ProfileDetailsFragment) as (HichButton) -> Unit)
            it.findViewById<HichRadioButtonLayout>(R.id.childCountRadio).setOnRadioButtonChangedListener(
                FamilyStatusSelectionHandler(1, this@ProfileDetailsFragment) as (HichButton) -> Unit)
            it.findViewById<HichRadioButtonLayout>(R.id.hasPetRadio).setOnRadioButtonChangedListener(
                FamilyStatusSelectionHandler(2, this@ProfileDetailsFragment) as (HichButton) -> Unit)
            it.findViewById<HichButton>(R.id.continueBtn).setOnClickListener(ProfileSubmitClickListener(this@ProfileDetailsFragment))

            val str =  getString(R.string.privacyPolicyTitle)
            val ss = SpannableString(str)
            // The span covers the first 13 characters of the localized title, so that string must
            // be at least 13 characters long or setSpan throws. Setting LinkMovementMethod is what
            // makes the span respond to taps.
            ss.setSpan(PrivacyPolicySpan(this@ProfileDetailsFragment), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.findViewById<TextView>(R.id.privacyPolicyTv).apply {
                text = ss
                movementMethod = LinkMovementMethod.getInstance()
            }
            it.findViewById<CheckBox>(R.id.privacyPolicyCb).setOnCheckedChangeListener(PrivacyCheckListener(this@ProfileDetailsFragment))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows or hides one error layout. For the full name and job layouts only, it also swaps the
     * matching EditText background between the error drawable and the normal form drawable, while
     * any other layout changes only its visibility. With isError true, the layout must contain an
     * errorTextTv child. Because it uses requireView, it may only be called while the view exists.
     */
    fun showFieldError(view: View, isError: Boolean, message: String) {
        if (isError) {
            view.findViewById<TextView>(R.id.errorTextTv).text = message
            view.visibility = View.VISIBLE
            when (view.id) {
                requireView().findViewById<View>(R.id.fullNameErrorLayout).id -> requireView().findViewById<EditText>(R.id.fullNameEditText).background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_edittext_form_error)
                requireView().findViewById<View>(R.id.jobErrorLayout).id -> requireView().findViewById<EditText>(R.id.jobEditText).background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_edittext_form_error)
            }
        } else {
            view.visibility = View.GONE
            when (view.id) {
                requireView().findViewById<View>(R.id.fullNameErrorLayout).id -> requireView().findViewById<EditText>(R.id.fullNameEditText).background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_edittext_form)
                requireView().findViewById<View>(R.id.jobErrorLayout).id -> requireView().findViewById<EditText>(R.id.jobEditText).background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_edittext_form)
            }
        }
    }

    /**
     * Only the parent fragment is checked for the callback; the host activity is never used, even
     * if it implements SearchResultCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is SearchResultCallback){
            callback = parentFragment as SearchResultCallback
        }
    }
}
