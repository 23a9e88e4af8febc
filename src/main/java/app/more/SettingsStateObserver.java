/*
 * Handles each LoadResult carrying a WhatsAppHashLinkModel for MoreFragment, by state ordinal. On
 * the second state it acts only while whatsAppSwitchPending is set: a non-null hash link is
 * opened; otherwise the flag is cleared and the card re-enabled. On the third state it resets the
 * switch to the stored notify path, toasts any error and clears the pending flag.
 */
package app.more;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import ir.elrara.app.R;
import app.core.common.LoadResult;
import app.analytics.FormatUtils;
import app.domain.model2.NotifyPath;
import app.domain.model2.NotifyPathModel;
import app.domain.model2.WhatsAppHashLinkModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStateObserver<T> implements Observer<T> {
    public final MoreFragment settingsActivity;

    public SettingsStateObserver(MoreFragment moreFragment) {
        this.settingsActivity = moreFragment;
    }

    @Override
    public final void onChanged(T result) {
        LoadResult loadResult = (LoadResult) result;
        int ordinal = loadResult.state.ordinal();
        if (ordinal == 1 && this.settingsActivity.whatsAppSwitchPending) {
            WhatsAppHashLinkModel modelInstance = (WhatsAppHashLinkModel) loadResult.data;
            if (modelInstance != null) {
                String hashLink = modelInstance.hashLink;
                if (hashLink != null) {
                    MoreFragment.openNotifyChannel(this.settingsActivity, hashLink);
                    // Returning skips the reset below, so whatsAppSwitchPending stays true after
                    // the channel is opened.
                    return;
                }
            }
            this.settingsActivity.whatsAppSwitchPending = false;
            MoreFragment.setWhatsAppCardEnabled(this.settingsActivity, true);
        } else if (ordinal == 2) {
            SwitchCompat notifyByWhatsAppSwitch = (SwitchCompat) this.settingsActivity.findViewCached(R.id.notifyByWhatsAppSwitch);
            Intrinsics.checkNotNullExpressionValue(notifyByWhatsAppSwitch, "notifyByWhatsAppSwitch");
            NotifyPathModel notifyPathModel = (NotifyPathModel) this.settingsActivity.getSharedViewModel().getNotifyPath().getValue();
            // The switch is checked only when the shared view model's notify path is WHATSAPP; a
            // null model or null path leaves it unchecked.
            notifyByWhatsAppSwitch.setChecked((notifyPathModel != null ? notifyPathModel.notifyPath : null) == NotifyPath.WHATSAPP);
            String error = loadResult.error;
            // The toast appears only while the fragment is added to its host.
            if (error != null && this.settingsActivity.isAdded()) {
                FormatUtils.instance.showToast(error);
            }
            this.settingsActivity.whatsAppSwitchPending = false;
            MoreFragment.setWhatsAppCardEnabled(this.settingsActivity, true);
        }
    }
}
