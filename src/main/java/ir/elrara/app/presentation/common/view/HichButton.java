/*
 * Draws its own background and text colour from a style bit mask. setStyle stores the mask and
 * builds a rounded GradientDrawable from it, and the constructor calls setStyle with the hichStyle
 * attribute.
 */
package ir.elrara.app.presentation.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import ir.elrara.app.R;

/**
 * Rounded form button. The style is a set of bits: 1 = selected (filled), 4 = unselected (outlined),
 * 8 = muted text; 12 is an unselected, muted button.
 */
public class HichButton extends AppCompatButton {

    private int style = 1;

    public HichButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HichButton);
        // Without the attribute, the field's initial value of 1 is used, which gives the filled
        // look.
        setStyle(a.getInt(R.styleable.HichButton_hichStyle, style));  // a radio group's unselected button starts outlined (4)
        a.recycle();
    }

    public boolean hasStyle(int flags) {
        // Every requested bit must be set. With style 12, hasStyle(4), hasStyle(8) and
        // hasStyle(12) are true, while hasStyle(1) is false.
        return (style & flags) == flags;
    }

    public int getStyle() {
        return style;
    }

    @Override
    public void setEnabled(boolean enabled) {  // a disabled button looks faded
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    public void setStyle(int style) {
        this.style = style;
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(8 * density);
        // Only bit 4 decides the shape, and bit 1 is never tested, so any mask without 4 is
        // filled. Bit 8 takes effect only together with bit 4.
        if (hasStyle(4)) {
            shape.setColor(Color.WHITE);
            shape.setStroke(Math.round(density), hasStyle(8) ? Color.LTGRAY : primary);
            setTextColor(hasStyle(8) ? Color.GRAY : primary);
        } else {
            shape.setColor(primary);
            setTextColor(Color.WHITE);
        }
        setBackground(shape);
        refreshDrawableState();
    }
}
