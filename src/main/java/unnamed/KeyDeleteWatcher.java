/*
 * Moves focus backwards through the OTP digit fields of a VerifyOtpFragment when the delete key
 * (key code 67, KeyEvent.KEYCODE_DEL) is pressed in an already blank field. Kind 0 jumps to
 * firstEditText, kind 1 to secondEditText and kind 2 to thirdEditText.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.login.verify.view.VerifyOtpFragment;

import ir.elrara.app.R;

public final class KeyDeleteWatcher implements View.OnKeyListener {
    public final int kind;
    /**
     * The field whose text is tested; fragment supplies the field that receives focus.
     */
    public final Object editText;
    public final Object fragment;

    public KeyDeleteWatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.editText = obj;
        this.fragment = obj2;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // z is never set, so onKey always returns false and the key event is not consumed; the
        // field still handles the delete itself.
        boolean z = false;
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    // An unknown kind throws a NullPointerException.
                    throw null;
                } else if (i == 67) {
                    EditText editText = (EditText) this.editText;
                    // Focus moves only when kotlin.text.StringsKt.isBlank accepts the current text of the watched
                    // field.
                    if (kotlin.text.StringsKt.isBlank(editText.getText().toString())) {
                        ((EditText) ((VerifyOtpFragment) this.fragment)._$_findCachedViewById(R.id.thirdEditText)).requestFocus();
                    }
                }
            } else if (i == 67) {
                EditText editText2 = (EditText) this.editText;
                if (kotlin.text.StringsKt.isBlank(editText2.getText().toString())) {
                    ((EditText) ((VerifyOtpFragment) this.fragment)._$_findCachedViewById(R.id.secondEditText)).requestFocus();
                }
            }
        } else if (i == 67) {
            EditText editText3 = (EditText) this.editText;
            if (kotlin.text.StringsKt.isBlank(editText3.getText().toString())) {
                ((EditText) ((VerifyOtpFragment) this.fragment)._$_findCachedViewById(R.id.firstEditText)).requestFocus();
            }
        }
        return z;
    }
}
