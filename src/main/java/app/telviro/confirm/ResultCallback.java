/*
 * Handles a result pair of an integer code and an Intent, ignoring both values. It tells the
 * dialog's callback it was confirmed, then asks it to dismiss, and finally clears hasWhatsApp.
 */
package app.telviro.confirm;

import android.content.Intent;
import app.telviro.confirm.callback.ConfirmCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final TelviroConfirmDialog fragment;

    public ResultCallback(TelviroConfirmDialog fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        ((Number) p1).intValue();
        Intent data = (Intent) p2;
        TelviroConfirmDialog dialog = this.fragment;
        ConfirmCallback callback = dialog.callback;
        if (callback != null) {
            callback.onConfirmed(dialog);
        }
        callback = this.fragment.callback;
        if (callback != null) {
            callback.onDismiss3();
        }
        // With hasWhatsApp false, a later code-200 status in ResponseCodeObserver is no longer
        // held back by this flag.
        this.fragment.hasWhatsApp = false;
        return Unit.INSTANCE;
    }
}
