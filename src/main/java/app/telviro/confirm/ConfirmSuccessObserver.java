/*
 * Opens the WhatsApp connection once a hash-link result arrives. It acts only when the result
 * succeeded, the selected channel is exactly "whatsapp", and both the model and its hashLink are
 * non-null; otherwise it does nothing.
 */
package app.telviro.confirm;

import androidx.lifecycle.Observer;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.WhatsAppHashLinkModel;

public final class ConfirmSuccessObserver<T> implements Observer {
    public final TelviroConfirmDialog fragment;

    public ConfirmSuccessObserver(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadResult loadResult = (LoadResult) o;
        WhatsAppHashLinkModel data;
        // The channel is read at delivery time, so a link that arrives after the selection moved
        // to "sms" is ignored.
        if (loadResult.state == LoadState.SUCCESS && "whatsapp".equals(this.fragment.getViewModel().getSelectedNotifyPath()) && (data = (WhatsAppHashLinkModel) loadResult.data) != null) {
            String hashLink = data.hashLink;
            if (hashLink != null) {
                this.fragment.startConnection(hashLink);
            }
        }
    }
}
