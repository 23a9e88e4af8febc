package v0.q;

import kotlin.text.StringsKt;

/** String helpers (kotlin.text) under their short names. */
public final class e {
    private e() {
    }

    /** isBlank. */
    public static boolean g(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim. */
    public static CharSequence q(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf(text, other, start, ignoreCase); mask is the unused default-argument mask. */
    public static int f(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase); mask is the unused default-argument mask. */
    public static String l(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
