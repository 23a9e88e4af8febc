/*
 * Validates the job field on each text change and reports the outcome through the fragment's
 * showFieldError on the job error layout, following the same three cases as the full name watcher.
 */
package app.profile.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.elrara.app.R;

import v0.l.b.k;
import kotlin.text.StringsKt;

public final class JobTextWatcher implements TextWatcher {
    public final ProfileDetailsFragment fragment;

    public JobTextWatcher(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    /**
     * Only onTextChanged validates; the before and after hooks do nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null, empty or whitespace-only text shows the empty-job message and skips the Persian
        // check.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            ProfileDetailsFragment profileDetailsFragment = this.fragment;
            View errorLayout = profileDetailsFragment._$_findCachedViewById(R.id.jobErrorLayout);
            k.d(errorLayout, "jobErrorLayout");
            String string = this.fragment.getString(R.string.emptyJobErrorMessage);
            k.d(string, "getString(R.string.emptyJobErrorMessage)");
            profileDetailsFragment.showFieldError(errorLayout, true, string);
            return;
        }
        // Text that passes the view model's isPersian check reports no error, with a false flag
        // and an empty message.
        if (this.fragment.getProfileViewModel().isPersian(charSequence)) {
            ProfileDetailsFragment validFragment = this.fragment;
            View validErrorLayout = validFragment._$_findCachedViewById(R.id.jobErrorLayout);
            k.d(validErrorLayout, "jobErrorLayout");
            validFragment.showFieldError(validErrorLayout, false, "");
            return;
        }
        // Non-blank text that fails isPersian gets the shared Persian typing error message, the
        // same string the full name watcher uses.
        ProfileDetailsFragment invalidFragment = this.fragment;
        View invalidErrorLayout = invalidFragment._$_findCachedViewById(R.id.jobErrorLayout);
        k.d(invalidErrorLayout, "jobErrorLayout");
        String typingError = this.fragment.getString(R.string.persianTypingErrorStr);
        k.d(typingError, "getString(R.string.persianTypingErrorStr)");
        invalidFragment.showFieldError(invalidErrorLayout, true, typingError);
    }
}
