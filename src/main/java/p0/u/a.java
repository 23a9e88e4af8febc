package p0.u;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** PreferenceManager under its short name. */
public final class a {
    private a() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
