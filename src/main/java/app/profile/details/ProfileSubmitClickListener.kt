/*
 * Handles the continue button: it reads each form field from the fragment's view, validates the
 * fields, shows per-field errors through showFieldError, and submits only when every check passes.
 * The valid form is stored as a ProfileFormModel in profileViewModel.textListener, then sent
 * through sharedViewModel's sendProfileUseCase with a token from the cached or persisted config.
 * Progress comes back through a fresh MutableLiveData observed on the fragment's view lifecycle,
 * which toggles the parent callback's loading state, hands over the result and shows a toast.
 */
package app.profile.details

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import app.analytics.ConfigHolder
import app.analytics.FormatUtils
import app.analytics.ViewAnimator
import app.analytics.events.EventBus
import app.analytics.events.ProfileUpdatedEvent
import app.other.whatsapp.ErrorParserReference
import app.banner.mapper.ProfileResultObserver
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.ProfileFormModel
import app.domain.model2.ProfileModel
import app.model.ProfileForm
import app.usecase.PostProfileUseCase
import com.google.gson.Gson
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout
import androidx.lifecycle.MutableLiveData
import ui.splash.model.ConfigModel2
import java.lang.reflect.Type

class ProfileSubmitClickListener(private val fragment: ProfileDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireView throws if the view is gone. Age is 18 plus the seek bar progress, so
        // progress 0 gives 18 and progress 12 gives 30.
        fragment.requireView().let {
            //fix fullName
            val fullName = it.findViewById<EditText>(R.id.fullNameEditText).text.toString().trim()

            //fix age
            val age: Int = 18 + it.findViewById<SeekBar>(R.id.ageSeekBar).progress

            //fix sex/age group status
            val maritalStatus: String? = when (it.findViewById<HichRadioButtonLayout>(R.id.maritalStatusRadio).selectedButton) {
                // The selected button id is mapped to the value sent to the server. No selection
                // gives null, which the validation below reports.
                it.findViewById<HichButton>(R.id.marriedBtn).id -> "family"
                it.findViewById<HichButton>(R.id.singleMaleBtn).id -> "single_male"
                it.findViewById<HichButton>(R.id.singleFemaleBtn).id -> "single_female"
                else -> null
            }

            //fix havingPet status
            val hasPet: Boolean? = when (it.findViewById<HichRadioButtonLayout>(R.id.hasPetRadio).selectedButton) {
                // Three states: true, false, or null when neither pet button is selected.
                it.findViewById<HichButton>(R.id.hasPetBtn).id -> true
                it.findViewById<HichButton>(R.id.hasNotPetBtn).id -> false
                else -> null

            }

            //fix job
            val job: String = it.findViewById<EditText>(R.id.jobEditText).text.toString().trim()

            //fix children status
            val childrenCount: Int? = when (it.findViewById<HichRadioButtonLayout>(R.id.childCountRadio).visibility != View.GONE) {
                // A hidden child count group yields null without reading its selection. The
                // plus4ChildBtn choice maps to 4, so counts above four are not distinguished.
                true -> when (it.findViewById<HichRadioButtonLayout>(R.id.childCountRadio).selectedButton) {
                    it.findViewById<HichButton>(R.id.noChildBtn).id -> 0
                    it.findViewById<HichButton>(R.id.oneChildBtn).id -> 1
                    it.findViewById<HichButton>(R.id.twoChildBtn).id -> 2
                    it.findViewById<HichButton>(R.id.threeChildBtn).id -> 3
                    it.findViewById<HichButton>(R.id.plus4ChildBtn).id -> 4
                    else -> null
                }
                else -> null
            }

            // The checks below keep running after a failure, so every invalid field shows its
            // error at once; allGood only collects the overall outcome.
            var allGood = true

            // Emptiness is tested before the Persian check, so a blank name gets the empty-field
            // message rather than the typing error; the job field below follows the same order.
            if (fullName.isEmpty()) {
                fragment.showFieldError(it.findViewById<View>(R.id.fullNameErrorLayout), true, fragment.getString(R.string.emptyFullNameErrorMessage))
                allGood = false
            } else if (!fragment.profileViewModel.isPersian(fullName)) {
                fragment.showFieldError(it.findViewById<View>(R.id.fullNameErrorLayout), true, fragment.getString(R.string.persianTypingErrorStr))
                allGood = false
            }

            if (job.isEmpty()) {
                fragment.showFieldError(it.findViewById<View>(R.id.jobErrorLayout), true, fragment.getString(R.string.emptyJobErrorMessage))
                allGood = false
            } else if (!fragment.profileViewModel.isPersian(job)) {
                fragment.showFieldError(it.findViewById<View>(R.id.jobErrorLayout), true, fragment.getString(R.string.persianTypingErrorStr))
                allGood = false
            }

            // Child count is validated only once a marital status is chosen, so at most one of
            // these two radio errors shows per click.
            if (maritalStatus == null) {
                fragment.showFieldError(it.findViewById<View>(R.id.maritalStatusErrorLayout), true, fragment.getString(R.string.emptyRadioErrorMessage))
                allGood = false
            } else if (childrenCount == null) {
                fragment.showFieldError(it.findViewById<View>(R.id.childCountErrorLayout), true, fragment.getString(R.string.emptyRadioErrorMessage))
                allGood = false
            }

            if (hasPet == null) {
                fragment.showFieldError(it.findViewById<View>(R.id.hasPetErrorLayout), true, fragment.getString(R.string.emptyRadioErrorMessage))
                allGood = false
            }

            // When isEnabled is false, the checkbox gets a placeholder error, and the page scrolls
            // to it only if this is the sole failing check. A scroll offset of 0 is passed.
            if (!fragment.profileViewModel.isEnabled) {
                val cb = it.findViewById<CheckBox>(R.id.privacyPolicyCb)
                cb.error = "-"
                if(allGood)
                    ViewAnimator.scrollToView(it.findViewById<NestedScrollView>(R.id.profileContainer), cb, 0)
                allGood = false
            } else {
                // Clearing the error here removes the marker left by an earlier failed click.
                it.findViewById<CheckBox>(R.id.privacyPolicyCb).error = null
            }

            if (allGood)
                // The arguments are positional and must keep the ProfileFormModel constructor
                // order. The last two carry profileViewModel's isLocked and isEnabled flags
                // unchanged.
                fragment.profileViewModel.textListener = ProfileFormModel(
                    null,
                    fullName,
                    null,
                    maritalStatus,
                    hasPet,
                    job,
                    age,
                    childrenCount,
                    fragment.profileViewModel.isLocked,
                    fragment.profileViewModel.isEnabled
                )

            if (allGood)
                // The request is built from the stored textListener model rather than from the
                // local values, so whatever that property holds at this point is what gets sent.
                fragment.profileViewModel.textListener?.let {
                    fragment.sharedViewModel.apply {
                        // A new flow is created on each click, so results of earlier submissions
                        // never reach this click's observer.
                        val flow = MutableLiveData<LoadResult<ProfileModel>>()
                        // cached config, else the one stored in preferences
                        val config: ConfigModel2? = ConfigHolder.config ?: run {
                            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                            val gson = Gson()
                            val json = preferences.getString("config_model", "")
                            // A missing or empty preference entry gives a null config. A malformed
                            // JSON string would make Gson throw here.
                            if (!TextUtils.isEmpty(json))
                                gson.fromJson<Any>(json, ConfigModel2::class.java as Type) as ConfigModel2
                            else
                                null
                        }
                        // With no config, the request is still sent, using an empty token.
                        val token = config?.token ?: ""
                        // LOADING is set before observing. LiveData hands the latest value to an
                        // observer once it is active, so the loading state is reported first.
                        flow.setValue(LoadResult(LoadState.LOADING))
                        observe(
                            sendProfileUseCase.execute(
                                PostProfileUseCase.Inputs(
                                    token,
                                    ProfileForm(
                                        it.mobileNumber,
                                        it.fullName,
                                        it.customerMoveTimestamp,
                                        it.maritalStatus,
                                        it.havingPet,
                                        it.job,
                                        it.age,
                                        it.childrenCount,
                                        it.profileApproval,
                                        it.privacyPolicy
                                    ), null
                                ), ErrorParserReference(exceptionParser)
                            ), ProfileResultObserver(this, flow)
                        )
                        // Bound to the fragment's view lifecycle, so delivery stops when the view
                        // is destroyed.
                        flow.observe(fragment.viewLifecycleOwner) { result ->
                            when (result.state) {
                                LoadState.LOADING -> fragment.callback?.onVisibilityChanged(true)
                                // ERROR turns the loading state off, and a toast appears only when
                                // the result carries an error message.
                                LoadState.ERROR -> {
                                    fragment.callback?.onVisibilityChanged(false)
                                    result.error?.let { error -> FormatUtils.showToast(error) }
                                }
                                // SUCCESS requires non-null data because of the !! assertion. The
                                // callback receives the data before the success toast and the
                                // ProfileUpdatedEvent broadcast.
                                LoadState.SUCCESS -> {
                                    fragment.callback?.onVisibilityChanged(false)
                                    fragment.callback?.onResultReceived(result.data!!)
                                    FormatUtils.showToast(fragment.getString(R.string.editProfileSuccessMessage))
                                    EventBus.post(ProfileUpdatedEvent( ))
                                }
                                else -> {}
                            }
                        }
                    }
                }
        }
    }
}
