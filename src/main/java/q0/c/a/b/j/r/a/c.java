/*
 * Static helpers with no shared state; the private constructor keeps the class from being
 * instantiated.
 */
package q0.c.a.b.j.r.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

/**
 * Static helpers (Mapbox utils): j checkThread, k circleRadius, l clamp, m colorToRgbaString, B bitmap of a
 * drawable, J drawable of a resource.
 */
public final class c {
    private c() {
    }

    public static void j(String tag) {
    }

    /**
     * Pairs the name circle-radius with the given expression in a new q0.d.b.r.b.b.
     */
    public static q0.d.b.r.b.c<q0.d.b.r.a.a> k(q0.d.b.r.a.a expression) {
        return new q0.d.b.r.b.b<>("circle-radius", expression);
    }

    /**
     * Applies min last, so min wins when it exceeds max. For example, l(2, 5, 3) gives 5, l(4, 0,
     * 3) gives 3, and NaN passes through as NaN.
     */
    public static double l(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static String m(int color) {
        // Shifting and masking pull each 8-bit channel out of an ARGB int, and the mask undoes
        // sign extension. For example, 0x80FF0000 gives rgba(255, 0, 0, 0.502). Locale.US keeps a
        // dot as the decimal point.
        return String.format(Locale.US, "rgba(%d, %d, %d, %.3f)", (color >> 16) & 255, (color >> 8) & 255, color & 255,
                ((color >> 24) & 255) / 255f);
    }

    public static Bitmap B(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Drawables without an intrinsic size report -1, so they get a 1-by-1 bitmap. setBounds
        // changes the bounds of the drawable that was passed in.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable J(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    /** OneSignal REST get (stand-in): answers from the tags kept by k1, nothing leaves the machine. */
    public static void c0(String url, org.json.JSONObject body, String method, app.catalog.details2.j3 handler, int timeout,
            String cacheKey) {
        handler.a("{\"tags\":" + new org.json.JSONObject(app.catalog.details2.k1.tags) + "}");
    }
}
