package p0.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its short names. */
public final class a {
    private a() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
