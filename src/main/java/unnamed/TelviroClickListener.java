/*
 * Handles clicks in a confirm dialog through the dialog's callback, view model and views. Confirm
 * reports to the callback and then calls its onDismiss3. The WhatsApp and SMS choices first record
 * the notify path on the view model and then send an analytics event. WhatsApp also either starts
 * a connection with a hash link that is already loaded or asks the view model to load one.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.core.common.LoadResult;
import app.analytics.Analytics;
import app.domain.model2.WhatsAppHashLinkModel;
import app.telviro.confirm.TelviroConfirmDialog;
import app.telviro.confirm.callback.ConfirmCallback;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;

import v0.l.b.k;

/**
 * The target must be a TelviroConfirmDialog. Kind 0 confirms, 1 picks WhatsApp, 2 picks SMS and
 * 3 flips the WhatsApp switch.
 */
public final class TelviroClickListener implements View.OnClickListener {
    /** Selects which confirm-dialog action this listener performs. */
    public final int kind;
    public final Object target;

    public TelviroClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WhatsAppHashLinkModel whatsAppHashLinkModel;
        String str;
        int i = this.kind;
        if (i == 0) {
            TelviroConfirmDialog telviroConfirmDialog = (TelviroConfirmDialog) this.target;
            ConfirmCallback confirmCallback = telviroConfirmDialog.callback;
            // The callback may be unset, so each call is guarded, and onConfirmed runs before
            // onDismiss3.
            if (confirmCallback != null) {
                confirmCallback.onConfirmed(telviroConfirmDialog);
            }
            // The callback field is read again rather than reused, so if onConfirmed replaced or
            // cleared it, its current value is what receives onDismiss3.
            ConfirmCallback confirmCallback2 = ((TelviroConfirmDialog) this.target).callback;
            if (confirmCallback2 != null) {
                confirmCallback2.onDismiss3();
            }
        } else if (i == 1) {
            TelviroConfirmDialog telviroConfirmDialog2 = (TelviroConfirmDialog) this.target;
            int defaultStyle = TelviroConfirmDialog.DEFAULT_STYLE;
            TelviroConfirmViewModel viewModel = telviroConfirmDialog2.getViewModel();
            // The path is stored before the link check, so it is set whether the connection starts
            // now or waits for the link to load.
            viewModel.setNotifyPath("whatsapp");
            LoadResult<WhatsAppHashLinkModel> result = ((TelviroConfirmDialog) this.target).getViewModel().getWhatsAppHashLink().getValue();
            // The connection starts only when the LiveData holds a result whose data and hashLink
            // are both non-null. A null at any of these levels leads to loadWhatsAppLink instead.
            if (!(result == null || (whatsAppHashLinkModel = result.data) == null || (str = whatsAppHashLinkModel.hashLink) == null)) {
                ((TelviroConfirmDialog) this.target).startConnection(str);
            } else {
                ((TelviroConfirmDialog) this.target).getViewModel().loadWhatsAppLink();
            }
            // Mask 12 leaves the last two event arguments at their defaults.
            Analytics.sendEvent(Analytics.INSTANCE, Analytics.ScreenName.TELVIRO_CONFIRM, Analytics.EventName.SELECT_WHATSAPP, null, null, 12);
        } else if (i == 2) {
            TelviroConfirmDialog telviroConfirmDialog3 = (TelviroConfirmDialog) this.target;
            int defaultStyle = TelviroConfirmDialog.DEFAULT_STYLE;
            telviroConfirmDialog3.getViewModel().setNotifyPath("sms");
            Analytics.sendEvent(Analytics.INSTANCE, Analytics.ScreenName.TELVIRO_CONFIRM, Analytics.EventName.SELECT_SMS, null, null, 12);
        } else if (i == 3) {
            // Both lookups use the same id, and the switch is set to the opposite of what the
            // second lookup reports.
            SwitchCompat switchCompat = (SwitchCompat) ((TelviroConfirmDialog) this.target).findViewByIdCached(R.id.ConnectWithWhatsAppSwitch);
            k.d(switchCompat, "ConnectWithWhatsAppSwitch");
            SwitchCompat switchCompat2 = (SwitchCompat) ((TelviroConfirmDialog) this.target).findViewByIdCached(R.id.ConnectWithWhatsAppSwitch);
            k.d(switchCompat2, "ConnectWithWhatsAppSwitch");
            switchCompat.setChecked(!switchCompat2.isChecked());
        } else {
            // Any other kind throws NullPointerException on click.
            throw null;
        }
    }
}
