/*
 * The switch state maps to "whatsapp" or "sms" and is passed to setNotifyPath before any other
 * step. The notify-path and hash-link values are then read from the live data as they stand,
 * without waiting for fresh loads. An analytics event goes out on every toggle in either
 * direction.
 */
package app.telviro.confirm;

import android.widget.CompoundButton;
import app.core.common.LoadResult;
import app.analytics.Analytics;
import app.domain.model2.NotifyPathModel;
import app.domain.model2.WhatsAppHashLinkModel;
import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Handles the WhatsApp/SMS toggle. It records the choice and selects the matching channel. If
 * WhatsApp is chosen while its messages are not yet allowed, it opens the WhatsApp link or
 * fetches it again.
 */
public final class WhatsAppSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TelviroConfirmDialog fragment;

    public WhatsAppSwitchListener(TelviroConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        String str;
        Boolean allowedWhatsappMsg;
        TelviroConfirmViewModel viewModel = this.fragment.getViewModel();
        if (checked) {
            str = "whatsapp";
        } else {
            str = "sms";
        }
        // The channel is set first and always, whatever the checks below find.
        viewModel.setNotifyPath(str);
        LoadResult notifyPath = this.fragment.getViewModel().getNotifyPath().getValue();
        NotifyPathModel data;
        if (notifyPath != null && (data = (NotifyPathModel) notifyPath.data) != null) {
            allowedWhatsappMsg = data.allowedWhatsappMsg;
        } else {
            allowedWhatsappMsg = null;
        }
        // A missing notify-path value or a null allowedWhatsappMsg counts as not allowed. Checking
        // the switch in that case disables the button, and nothing in this method enables it
        // again; unchecking never reaches this branch.
        if (checked && !Intrinsics.areEqual(allowedWhatsappMsg, Boolean.TRUE)) {
            HichButton hichButton = (HichButton) this.fragment.findViewByIdCached(R.id.realizedBtn);
            Intrinsics.checkNotNullExpressionValue(hichButton, "realizedBtn");
            hichButton.setEnabled(false);
            // A loaded hashLink is used at once. A missing level (no result, no model, or no link)
            // falls back to loadWhatsAppLink in each of the three branches.
            LoadResult hashLinkResult = this.fragment.getViewModel().getWhatsAppHashLink().getValue();
            if (hashLinkResult != null) {
                WhatsAppHashLinkModel whatsAppHashLinkModel = (WhatsAppHashLinkModel) hashLinkResult.data;
                if (whatsAppHashLinkModel != null) {
                    String hashLink = whatsAppHashLinkModel.hashLink;
                    if (hashLink != null) {
                        this.fragment.startConnection(hashLink);
                    } else {
                        this.fragment.getViewModel().loadWhatsAppLink();
                    }
                } else {
                    this.fragment.getViewModel().loadWhatsAppLink();
                }
            } else {
                this.fragment.getViewModel().loadWhatsAppLink();
            }
        }
        // CHECKED carries "true" or "false" as a string, so both directions of the toggle are
        // logged under the same event name.
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.TELVIRO_CONFIRM, Analytics.EventName.SWITCH_TO_WHATSAPP,
                MapsKt.hashMapOf(new Pair[]{new Pair<>(Analytics.EventParam.CHECKED, String.valueOf(checked))}), null, 8);
    }
}
