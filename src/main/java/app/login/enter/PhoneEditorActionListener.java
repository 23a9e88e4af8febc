/*
 * Handles the keyboard action on EnterFragment's phone field. It converts the typed digits to
 * Latin and validates the number, then either requests an activation code through the view model
 * or shows an invalid-phone error.
 */
package app.login.enter;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.FormatUtils;
import app.user.session.UserSession;

import ir.elrara.app.R;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final EnterFragment host;
    public PhoneEditorActionListener(EnterFragment host) {
        this.host = host;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; any other action returns false, so default handling
        // still runs.
        if (actionId == 6) {
            String phone = FormatUtils.INSTANCE.toLatinDigits(String.valueOf(
                    ((AppCompatEditText)(Object)host.findView(R.id.inputPhoneEditText)).getText()));
            if (host.isPhoneNumber(phone)) {
                // The number is stored in UserSession.cachedFullName, and the request reads it
                // back from there.
                UserSession.cachedFullName = phone;
                host.showProgress();
                host.getViewModel().requestActivationCode(UserSession.cachedFullName);
            } else {
                // The error is skipped while contextWrapper is still null, that is, before the
                // fragment's first attach.
                if (host.contextWrapper != null) {
                    host.showError(host.getString(R.string.error_invalid_phone));
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
