/*
 * A FrameLayout that shows an icon sized to wrap its content. Each setIcon overload first removes
 * all children. It then either wraps the resource, bitmap or drawable in a freshly built image
 * view, or adds the given view directly, so earlier icons never pile up.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconOverlayView extends FrameLayout {
    // bit 4 of defaultsMask falls back to a default style attribute of 0
    public IconOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (AttributeSet)null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the frame sizes
        // itself to its icon.
        this.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
    }

    /**
     * Despite the getter-style name, this builds a new wrap-content image view, attaches it as a
     * child and returns it on every call. Callers remove the old children first.
     */
    private final AppCompatImageView getImageView() {
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(-2, -2);
        AppCompatImageView iconView = new AppCompatImageView(this.getContext(), (AttributeSet)null);
        iconView.setLayoutParams(params);
        this.addView(iconView);
        return iconView;
    }

    public final void setIcon(int drawableRes) {
        this.removeAllViews();
        this.getImageView().setImageResource(drawableRes);
    }

    public final void setIcon(Bitmap bitmap) {
        this.removeAllViews();
        this.getImageView().setImageBitmap(bitmap);
    }

    public final void setIcon(Drawable drawable) {
        this.removeAllViews();
        this.getImageView().setImageDrawable(drawable);
    }

    /**
     * Adds the caller's view as the child. Android's addView throws IllegalStateException if that
     * view already has a parent.
     */
    public final void setIcon(View view) {
        this.removeAllViews();
        this.addView(view);
    }
}
