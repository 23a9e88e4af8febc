package ir.elrara.app.presentation.ui.login.wizard.hilt;

import app.analytics.Analytics;

import v0.h_2;
import v0.l.b.l;

/**
 * Logs how the exit dialog closed without confirming. It is stateless, so one shared instance
 * serves all dialogs.
 */
public final class ExitDialogResultHandler extends l implements v0.l.a.l {
    public static final ExitDialogResultHandler instance = new ExitDialogResultHandler();

    public ExitDialogResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean. Null fails on unboxing; true logs "cancel" and
        // false logs "no".
        boolean isCancel = (Boolean) value;
        v0.d[] params = new v0.d[1];

        v0.d param;
        if (isCancel) {
            param = new v0.d<>(Analytics.EventParam.ACTION, "cancel");
        } else {
            param = new v0.d<>(Analytics.EventParam.ACTION, "no");
        }

        params[0] = param;
        Analytics.sendEventWithDefaults(Analytics.INSTANCE, Analytics.ScreenName.LOGIN,
                Analytics.EventName.LOGOUT_REQUEST, v0.i.d.g(params), null, 8);
        return h_2.a;
    }
}
