/*
 * Stateless callback that logs a CANCEL_VISIT analytics event for the boolean result of the cancel
 * confirmation dialog.
 */
package app.visit.details.observers;

import app.analytics.Analytics;

public final class CancelVisitResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance is enough because the handler keeps no state.
     */
    public static final CancelVisitResultHandler INSTANCE = new CancelVisitResultHandler();

    public CancelVisitResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object bool) {
        // Unboxing throws if the result is null.
        boolean booleanValue = (Boolean) bool;
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screen = Analytics.ScreenName.VISIT_DETAILS;
        Analytics.EventName event = Analytics.EventName.CANCEL_VISIT;
        kotlin.Pair[] params = new kotlin.Pair[1];
        kotlin.Pair param;
        // true is logged as action "cancel" and false as "no", next to the "yes" sent by the
        // confirm lambda.
        if (booleanValue) {
            param = new kotlin.Pair<>(Analytics.EventParam.ACTION, "cancel");
        } else {
            param = new kotlin.Pair<>(Analytics.EventParam.ACTION, "no");
        }
        params[0] = param;
        Analytics.sendEvent(analytics, screen, event, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
        return kotlin.Unit.INSTANCE;
    }
}
