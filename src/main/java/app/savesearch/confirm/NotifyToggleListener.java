/*
 * Reacts to the WhatsApp notification switch. Every change is passed to the view model's
 * updateChannel. When the switch turns on and WhatsApp messaging is not already marked allowed, it
 * disables the register button. It then registers with a hash link that is already loaded, or
 * otherwise asks the view model to fetch one. Every toggle, on or off, is reported to analytics
 * with the checked value.
 */
package app.savesearch.confirm;

import android.widget.CompoundButton;

import app.analytics.Analytics;
import app.core.common.LoadResult;
import app.domain.model2.NotifyPathModel;
import app.domain.model2.WhatsAppHashLinkModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import v0.l.b.k;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NotifyToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SaveSearchConfirmFragment fragment;

    public NotifyToggleListener(SaveSearchConfirmFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fragment.getViewModel().updateChannel(z);
        if (z) {
            NotifyPathModel notifyPathModel = fragment.getViewModel().getWhatsAppState();
            // A missing WhatsApp state reads as null here, so it goes through the same test as a
            // stored flag.
            Boolean bool = notifyPathModel != null ? notifyPathModel.allowedWhatsappMsg : null;
            if (!k.a(bool, Boolean.TRUE)) {
                HichButton registerNotifyBtn = (HichButton) fragment.findCachedViewById(R.id.registerNotifyBtn);
                k.d(registerNotifyBtn, "registerNotifyBtn");
                // Disabled before either registering directly or starting a fetch.
                registerNotifyBtn.setEnabled(false);
                // Registration happens only when the latest state holds a non-null hash link; no
                // result yet, no data, or a null link each fall back to fetchWhatsAppLink.
                LoadResult<WhatsAppHashLinkModel> result = fragment.getViewModel().getState().getValue();
                if (result != null) {
                    WhatsAppHashLinkModel hashLinkModel = (WhatsAppHashLinkModel) result.data;
                    if (hashLinkModel != null) {
                        String hashLink = hashLinkModel.hashLink;
                        if (hashLink != null) {
                            SaveSearchConfirmFragment.registerNotify(fragment, hashLink);
                        }
                        else {
                            fragment.getViewModel().fetchWhatsAppLink();
                        }
                    }
                    else {
                        fragment.getViewModel().fetchWhatsAppLink();
                    }
                }
                else {
                    fragment.getViewModel().fetchWhatsAppLink();
                }
            }
        }
        // The CHECKED parameter carries the boolean as the string "true" or "false".
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.SAVE_SEARCH, ((Analytics.EventName) null).SWITCH_TO_WHATSAPP, MapsKt.hashMapOf(new Pair[]{new Pair<>(Analytics.EventParam.CHECKED, String.valueOf(z))}), null, 8);
    }

}
