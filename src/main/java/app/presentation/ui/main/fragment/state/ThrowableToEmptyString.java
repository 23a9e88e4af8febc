/*
 * Stateless function that maps every Throwable to an empty string, shared through one INSTANCE.
 */
package app.presentation.ui.main.fragment.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableToEmptyString extends Lambda implements Function1 {
    public static final ThrowableToEmptyString INSTANCE = new ThrowableToEmptyString();

    public ThrowableToEmptyString() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws here instead of yielding an empty string.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return "";
    }
}
