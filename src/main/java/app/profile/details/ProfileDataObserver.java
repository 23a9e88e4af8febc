/*
 * Fills the profile details form from a ProfileModel delivered by LiveData. Each non-null field is
 * copied into its view: text fields get setText, the age bar gets a progress, and choice fields
 * select a button by calling callOnClick on it, so the button's own click handling runs. Null
 * fields leave their views as they are. After the model is applied, or when it is null, the
 * fragment's callback is told that visibility is false.
 */
package app.profile.details;

import android.widget.EditText;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;

import app.domain.model2.ProfileModel;
import app.district.callback.SearchResultCallback;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class ProfileDataObserver<T> implements Observer {
    public final ProfileDetailsFragment fragment;

    public ProfileDataObserver(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        int progress;
        ProfileModel profileModel = (ProfileModel) obj;
        if (profileModel != null) {
            ProfileDetailsFragment profileDetailsFragment = this.fragment;
            String fullName = profileModel.fullName;
            if (fullName != null) {
                ((EditText) profileDetailsFragment._$_findCachedViewById(R.id.fullNameEditText)).setText(fullName);
            }
            // Progress is age minus 18, so age 30 sets progress 12. A missing age defaults to
            // progress 17, shown as 35.
            if (profileModel.age != null) {
                int intValue = profileModel.age.intValue();
                // For age 18 the target progress is 0. Moving to 19 first makes the later
                // setProgress(0) a real change, so the change listener runs even if the bar
                // already sits at 0.
                if (intValue == 18) {
                    SeekBar seekBar = (SeekBar) profileDetailsFragment._$_findCachedViewById(R.id.ageSeekBar);
                    k.d(seekBar, "ageSeekBar");
                    seekBar.setProgress(19);
                }
                progress = intValue - 18;
            } else {
                progress = 17;
            }
            SeekBar ageSeekBar = (SeekBar) profileDetailsFragment._$_findCachedViewById(R.id.ageSeekBar);
            k.d(ageSeekBar, "ageSeekBar");
            ageSeekBar.setProgress(progress);
            String maritalStatus = profileModel.maritalStatus;
            if (maritalStatus != null) {
                // Each branch matches the hash first and confirms with equals. Any unrecognised
                // status, including a hash collision, keeps the married button default.
                int hashCode = maritalStatus.hashCode();
                int statusButtonId = R.id.marriedBtn;
                if (hashCode != -1731942492) {
                    if (hashCode != -1281860764) {
                        if (hashCode == 1853895459 && maritalStatus.equals("single_female")) {
                            statusButtonId = R.id.singleFemaleBtn;
                        }
                    } else if (maritalStatus.equals("family")) {
                        statusButtonId = R.id.marriedBtn;
                    }
                } else if (maritalStatus.equals("single_male")) {
                    statusButtonId = R.id.singleMaleBtn;
                }
                ((HichButton) profileDetailsFragment._$_findCachedViewById(statusButtonId)).callOnClick();
            }
            // Counts 0 to 3 pick their own button; any other value, including negatives, selects
            // the four-plus button.
            if (profileModel.childrenCount != null) {
                int childrenCount = profileModel.childrenCount.intValue();
                ((HichButton) profileDetailsFragment._$_findCachedViewById(childrenCount != 0
                        ? childrenCount != 1
                        ? childrenCount != 2 ? childrenCount != 3 ? R.id.plus4ChildBtn : R.id.threeChildBtn : R.id.twoChildBtn
                        : R.id.oneChildBtn : R.id.noChildBtn)).callOnClick();
            }
            if (profileModel.havingPet != null) {
                ((HichButton) profileDetailsFragment._$_findCachedViewById(profileModel.havingPet.booleanValue() ? R.id.hasPetBtn : R.id.hasNotPetBtn)).callOnClick();
            }
            String job = profileModel.job;
            if (job != null) {
                ((EditText) profileDetailsFragment._$_findCachedViewById(R.id.jobEditText)).setText(job);
            }
            // An accepted policy hides the privacy card (GONE) and copies the stored true value
            // into the view model's isEnabled.
            if (profileModel.privacyPolicy != null && profileModel.privacyPolicy.booleanValue()) {
                CardView cardView = (CardView) profileDetailsFragment._$_findCachedViewById(R.id.privacyPolicyCard);
                k.d(cardView, "privacyPolicyCard");
                cardView.setVisibility(8);
                profileDetailsFragment.getProfileViewModel().isEnabled = profileModel.privacyPolicy.booleanValue();
            }
        }
        // This runs whether or not the model was null, but only if a callback is set.
        SearchResultCallback callback = this.fragment.callback;
        if (callback != null) {
            callback.onVisibilityChanged(false);
        }
    }
}
