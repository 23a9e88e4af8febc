/*
 * Text watcher that rewrites digit input in the auto-complete view with US-style thousands
 * separators. It strips commas, leaves any non-digit text alone, checks whether the separators are
 * already in the right places, and only re-sets the text and moves the cursor to the end when they
 * are not.
 */
package app.core.ui.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import ir.elrara.app.presentation.common.view.HichAutoCompleteTextView;
import ir.elrara.app.presentation.common.view.HichEditSpinnerView;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public final class ThousandsSeparatorWatcher implements TextWatcher {
    public final HichAutoCompleteTextView autoCompleteView;
    public final HichEditSpinnerView spinnerView;

    public ThousandsSeparatorWatcher(HichAutoCompleteTextView autoCompleteView, HichEditSpinnerView spinnerView) {
        this.autoCompleteView = autoCompleteView;
        this.spinnerView = spinnerView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputStr = editable != null ? editable.toString() : null;
        if (inputStr == null) {
            inputStr = "";
        }
        // Any character other than a digit or comma ends processing, so "12.5" is left as typed.
        String cleanString = kotlin.text.StringsKt.replace(inputStr, ",", "", false);

        if (!TextUtils.isDigitsOnly(cleanString)) {
            return;
        }

        int commas = HichEditSpinnerView.INITIAL_VALUE;
        Objects.requireNonNull(spinnerView);
        boolean formatted = true;
        // Blank input counts as already formatted and is never rewritten.
        if (!kotlin.text.StringsKt.isBlank(inputStr)) {
            int length = inputStr.length();
            // separators are expected where index % 4 equals length % 4
            int offset = length % 4;
            // Four characters can never be correctly grouped, so "1234" is always rewritten to
            // "1,234".
            if (length != 4) {
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    // For "12345", offset 1 requires a comma at index 1 but finds '2', so the text
                    // is rewritten to "12,345". That passes on the next pass, with offset 2 and a
                    // comma at index 2.
                    if ((i % 4 == offset && i > 0 ? inputStr.charAt(i) == ',' : Character.isDigit(inputStr.charAt(i))) ^ true) {
                        formatted = false;
                        break;
                    }
                    i++;
                }
            } else {
                formatted = false;
            }
        }
        if (!formatted) {
            try {
                // setText runs this watcher again on the new text, which then passes the check.
                // Digit strings too long for a long throw and are left unchanged.
                String newStr = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(cleanString));
                autoCompleteView.setText(newStr);
                // The cursor moves to the end because the new text's length differs from the old.
                autoCompleteView.setSelection(newStr.length());
            } catch (NumberFormatException ignored) {}
        }
    }
}
