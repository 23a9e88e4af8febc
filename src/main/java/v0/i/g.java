package v0.i;

import java.util.List;

/** The shared empty list. */
public final class g {
    public static final List a_4 = kotlin.collections.CollectionsKt.emptyList();

    private g() {
    }
}
