/*
 * Watches the code input and submits as soon as VerifyOtpFragment.readCode returns a code, marking
 * such submissions as typed rather than automatic; the before and after callbacks do nothing.
 */
package app.login.verify.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class PhoneTextWatcher implements TextWatcher {
    public final VerifyOtpFragment owner;

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Null text and text for which StringsKt.isBlank holds are ignored.
        if (sequence != null && !StringsKt.isBlank(sequence)) {
            String code = VerifyOtpFragment.readCode(this.owner);
            // A null from readCode sends nothing and leaves the text as it is.
            if (code != null) {
                VerifyOtpFragment fragment = this.owner;
                // The value false marks typed input, while OtpResultRunnable sets true.
                fragment.autoSubmit = false;
                VerifyOtpFragment.submitActivationCode(fragment, code);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public PhoneTextWatcher(VerifyOtpFragment owner) {
        this.owner = owner;
    }
}
