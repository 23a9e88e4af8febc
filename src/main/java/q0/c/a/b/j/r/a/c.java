package q0.c.a.b.j.r.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/** Map drawing helpers: thread check, colour strings, drawables to bitmaps, clamping. */
public final class c {
    private c() {
    }

    /** Fails unless called on the main thread; tag names the caller. */
    public static void j(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag + " must be called from the main thread");
        }
    }

    /** "rgba(r, g, b, alpha)" with alpha from 0 to 1. */
    public static String m(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xff, (color >> 8) & 0xff,
                color & 0xff, String.valueOf(((color >>> 24) & 0xff) / 255f));
    }

    /** The drawable as a bitmap; null for null. */
    public static Bitmap B(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The drawable resource, tinted when tintColor is given. */
    public static Drawable J(Context context, int drawableRes, Integer tintColor) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null && tintColor != null) {
            drawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public static double l(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
