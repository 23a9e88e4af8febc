/*
 * Each one-letter method calls the matching Intrinsics check, so any failure throws Kotlin's usual
 * exception.
 */
package v0.l.b;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks (kotlin.jvm.internal.Intrinsics) under their short names. */
public final class k {
    private k() {
    }

    /**
     * Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Never returns normally; Intrinsics always throws here.
     */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
