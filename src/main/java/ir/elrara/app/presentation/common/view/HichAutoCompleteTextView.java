/*
 * Autocomplete field that keeps its suggestion drop-down open while focused, never writes a chosen
 * suggestion into the field, and hides the keyboard on the Done action or when back is released.
 * It switches the text size between a hint size while the field is blank and a text size once it
 * holds text. isHintMode tracks which size applies, so the size changes only on the transition
 * between the two.
 */
package ir.elrara.app.presentation.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.analytics.FormatUtils;

import ir.elrara.app.R;

import kotlin.text.StringsKt;

public final class HichAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * True while the field is blank; it starts true so that the first non-blank text triggers the
     * switch to textSize.
     */
    public boolean isHintMode = true;

    /**
     * Size in pixels, applied once the field holds text; the constructor replaces it when
     * attributes are given.
     */
    public float textSize = 10.0f;

    /**
     * Size in dip, applied whenever the text becomes blank.
     */
    public float hintTextSize = 12.0f;

    public HichAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HichAutoCompleteTextView);
            // getDimension returns pixels, which matches the COMPLEX_UNIT_PX used in
            // onTextChanged; the current text size is the fallback when the attribute is absent.
            textSize = a.getDimension(0, getTextSize());
            a.recycle();
        }
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // Done only hides the keyboard; every other action code gets the default handling.
            FormatUtils.INSTANCE.hideKeyboard(getContext(), this);
        } else {
            super.onEditorAction(actionCode);
        }
    }

    @Override
    public void dismissDropDown() {
        // The drop-down stays open while the field has focus
        if (!hasFocus()) {
            super.dismissDropDown();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Releasing back hides the keyboard and consumes the event
        if (event != null && event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            FormatUtils.INSTANCE.hideKeyboard(getContext(), this);
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void replaceText(CharSequence text) {
        // Picking a suggestion leaves the typed text unchanged
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // The suggestions open before the focus request is processed.
        showDropDown();
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Example: typing "a" into an empty field flips isHintMode to false and applies textSize
        // once; typing "b" afterwards matches neither branch, and clearing the field applies
        // hintTextSize again.
        if (text == null || StringsKt.isBlank(text)) {
            // Empty field shows the hint at the hint text size
            isHintMode = true;
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
        } else if (isHintMode) {
            isHintMode = false;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public final float getHintTextSize() {
        return hintTextSize;
    }

    /**
     * Takes effect on the next blank-text change; the size already shown is not updated.
     */
    public final void setHintTextSize(float hintTextSize) {
        this.hintTextSize = hintTextSize;
    }
}
