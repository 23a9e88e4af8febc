/*
 * Three static fields shared process-wide: a flag and two Unit callbacks, false and null until
 * assigned.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlobalState {
    public static boolean enabled;
    public static Function0<Unit> onGranted;
    public static Function0<Unit> onDenied;
}
