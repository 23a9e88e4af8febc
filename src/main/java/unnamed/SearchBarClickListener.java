/*
 * Handles two buttons of the district search dialog, chosen by which: a clear-or-close button and
 * a voice input button. The clear button empties the search text if it holds anything besides
 * whitespace, and otherwise closes the dialog. The voice button starts speech recognition, and if
 * no app can handle that, it opens a store listing for an app that can.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.district.search2.DistrictSearchDialog;

import ir.elrara.app.R;

public final class SearchBarClickListener implements View.OnClickListener {
    public final Object dialog;
    // Selects which search bar action this listener performs.
    public final int which;

    public SearchBarClickListener(int which, Object dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                AppCompatEditText appCompatEditText = (AppCompatEditText) ((DistrictSearchDialog) this.dialog).getCachedView(R.id.searchEditText);
                v0.l.b.k.d(appCompatEditText, "searchEditText");
                Editable text = appCompatEditText.getText();
                // The text is trimmed before the check, so whitespace-only input counts as empty.
                // For example, "  " dismisses the dialog, while "abc" is cleared and the dialog
                // stays open. A null Editable also counts as empty.
                String query = null;
                String rawText = text != null ? text.toString() : null;
                if (rawText != null) {
                    query = kotlin.text.StringsKt.trim(rawText).toString();
                }
                if (TextUtils.isEmpty(query)) {
                    ((DistrictSearchDialog) this.dialog).dismissible = false;
                    ((DistrictSearchDialog) this.dialog).dismiss();
                    return;
                } else {
                    ((AppCompatEditText) ((DistrictSearchDialog) this.dialog).getCachedView(R.id.searchEditText)).setText("");
                    return;
                }
            case 1:
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "fa");
                // Request code 1 identifies the speech result when Android delivers it to the
                // dialog's onActivityResult.
                try {
                    ((DistrictSearchDialog) this.dialog).startActivityForResult(intent, 1);
                    return;
                } catch (ActivityNotFoundException e) {
                    DistrictSearchDialog.Companion companion = DistrictSearchDialog.Companion;
                    String tag = DistrictSearchDialog.TAG;
                    String message = "Not found exception onKeyDown: " + e;
                    // When no recognizer exists, the store app is tried first through a market
                    // URI. If that has no handler either, the same listing is opened as a web URL,
                    // and a failure of that last start is not caught here.
                    try {
                        ((DistrictSearchDialog) this.dialog).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        ((DistrictSearchDialog) this.dialog).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")));
                        return;
                    }
                }
            default:
                // Any other selector value throws a NullPointerException.
                throw null;
        }
    }
}
