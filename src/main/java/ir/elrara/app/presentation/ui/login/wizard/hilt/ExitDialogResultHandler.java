/*
 * Shared one-argument callback that sends one LOGOUT_REQUEST analytics event on the LOGIN screen,
 * with action "cancel" when its Boolean argument is true and "no" when it is false.
 */
package ir.elrara.app.presentation.ui.login.wizard.hilt;

import app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ExitDialogResultHandler extends Lambda implements Function1 {
    public static final ExitDialogResultHandler instance = new ExitDialogResultHandler();

    public ExitDialogResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing means a null argument throws NullPointerException before any event is sent.
        boolean isCancel = (Boolean) value;
        Pair[] params = new Pair[1];

        Pair param;
        if (isCancel) {
            param = new Pair<>(Analytics.EventParam.ACTION, "cancel");
        } else {
            param = new Pair<>(Analytics.EventParam.ACTION, "no");
        }

        params[0] = param;
        Analytics.sendEventWithDefaults(Analytics.INSTANCE, Analytics.ScreenName.LOGIN,
                Analytics.EventName.LOGOUT_REQUEST, MapsKt.hashMapOf(params), null, 8);
        return Unit.INSTANCE;
    }
}
