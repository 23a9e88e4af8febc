/*
 * Two-argument callback taking a result code and an intent. On invoke it re-enables the WhatsApp
 * card on MoreFragment, asks the shared view model to reload the notify path, and clears
 * whatsAppSwitchPending; unboxing the code throws if it is null.
 */
package app.more;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final MoreFragment settingsActivity;

    public ActivityResultHandler(MoreFragment moreFragment) {
        super(2);
        this.settingsActivity = moreFragment;
    }

    @Override
    public Unit invoke(Integer num, Intent intent) {
        num.intValue();
        MoreFragment.setWhatsAppCardEnabled(this.settingsActivity, true);
        this.settingsActivity.getSharedViewModel().loadNotifyPath();
        this.settingsActivity.whatsAppSwitchPending = false;
        return Unit.INSTANCE;
    }
}
