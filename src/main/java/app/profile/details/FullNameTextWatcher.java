/*
 * Validates the full name field on every text change and reports the result through the fragment's
 * showFieldError on the full name error layout. Only onTextChanged does any work; the before and
 * after callbacks are empty.
 */
package app.profile.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.elrara.app.R;

import v0.l.b.k;
import kotlin.text.StringsKt;

public final class FullNameTextWatcher implements TextWatcher {
    public final ProfileDetailsFragment fragment;

    public FullNameTextWatcher(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null, empty and whitespace-only text all count as blank and show the empty-name message.
        // This check runs before the Persian check, so blank input never reaches it.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            ProfileDetailsFragment profileDetailsFragment = this.fragment;
            View errorLayout = profileDetailsFragment._$_findCachedViewById(R.id.fullNameErrorLayout);
            k.d(errorLayout, "fullNameErrorLayout");
            String string = this.fragment.getString(R.string.emptyFullNameErrorMessage);
            k.d(string, "getString(R.string.emptyFullNameErrorMessage)");
            profileDetailsFragment.showFieldError(errorLayout, true, string);
            return;
        }
        // Text accepted by the view model's isPersian check reports no error, with a false flag
        // and an empty message.
        if (this.fragment.getProfileViewModel().isPersian(charSequence)) {
            ProfileDetailsFragment validFragment = this.fragment;
            View validErrorLayout = validFragment._$_findCachedViewById(R.id.fullNameErrorLayout);
            k.d(validErrorLayout, "fullNameErrorLayout");
            validFragment.showFieldError(validErrorLayout, false, "");
            return;
        }
        // Non-blank text that fails the isPersian check gets the Persian typing error message.
        ProfileDetailsFragment invalidFragment = this.fragment;
        View invalidErrorLayout = invalidFragment._$_findCachedViewById(R.id.fullNameErrorLayout);
        k.d(invalidErrorLayout, "fullNameErrorLayout");
        String typingError = this.fragment.getString(R.string.persianTypingErrorStr);
        k.d(typingError, "getString(R.string.persianTypingErrorStr)");
        invalidFragment.showFieldError(invalidErrorLayout, true, typingError);
    }
}
