package o0.a.a.b;

import android.os.Bundle;

import kotlin.Pair;

/** androidx.core's bundleOf under its short name, for the callers that still build v0.d pairs. */
public final class a {
    private a() {
    }

    /** bundleOf(pairs); the pairs may be v0.d or kotlin.Pair. */
    @SuppressWarnings("unchecked")
    public static Bundle e(Object... pairs) {
        Pair<String, ?>[] converted = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            converted[n] = (Pair<String, ?>) v0.i.d.pair(pairs[n]);
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }
}
