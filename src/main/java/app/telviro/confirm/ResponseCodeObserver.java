/*
 * Finishes the confirm flow on a successful notification-status result whose code is 200. If the
 * dialog has neither hasWhatsApp nor whatsAppMissing set, it calls onConfirmed and then onDismiss3
 * on the dialog's callback.
 */
package app.telviro.confirm;

import androidx.lifecycle.Observer;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.NotificationStatusModel;
import app.telviro.confirm.callback.ConfirmCallback;

public final class ResponseCodeObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public ResponseCodeObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        if (loadResult.state == LoadState.SUCCESS) {
            NotificationStatusModel data = (NotificationStatusModel) loadResult.data;
            Integer code;
            if (data != null) {
                code = data.code;
            } else {
                code = null;
            }
            // A null model or code, or any other code such as 400, does nothing; the null test
            // comes first so unboxing cannot throw.
            if (code != null && code == 200) {
                TelviroConfirmDialog dialog = this.fragment;
                // While either flag is set, the WhatsApp path is still pending and this observer
                // leaves completion to it.
                if (!dialog.hasWhatsApp && !dialog.whatsAppMissing) {
                    ConfirmCallback callback = dialog.callback;
                    if (callback != null) {
                        callback.onConfirmed(dialog);
                    }
                    // callback is read from the fragment again, so a callback cleared during
                    // onConfirmed is not asked to dismiss.
                    callback = this.fragment.callback;
                    if (callback != null) {
                        callback.onDismiss3();
                    }
                }
            }
        }
    }
}
