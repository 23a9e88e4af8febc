package v0.i;

import kotlin.Pair;

/** The one helper still called by the bundle builder o0.a.a.b.a.e. */
public final class d {
    private d() {
    }

    /** The pair itself. */
    public static Pair<?, ?> pair(Object o) {
        return (Pair<?, ?>) o;
    }
}
