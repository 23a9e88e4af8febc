/*
 * Mirrors the privacy policy checkbox into the profile view model's isEnabled flag, and clears any
 * error shown on the checkbox whenever its checked state changes.
 */
package app.profile.details;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import ir.elrara.app.R;

import v0.l.b.k;

public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileDetailsFragment fragment;

    public PrivacyCheckListener(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getProfileViewModel().isEnabled = isChecked;
        CheckBox checkBox = (CheckBox) this.fragment._$_findCachedViewById(R.id.privacyPolicyCb);
        k.d(checkBox, "privacyPolicyCb");
        // Clearing on every change, including unchecking, removes a stale error marker.
        checkBox.setError(null);
    }
}
