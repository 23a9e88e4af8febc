/*
 * Two-argument callback that checks through the fragment's PackageManager whether the package
 * com.whatsapp is installed. If it is, the fragment opens its notify channel with shareText. If
 * not, it re-enables the WhatsApp card, reloads the notify path from the shared view model and
 * clears whatsAppSwitchPending.
 */
package app.more;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhatsAppInstalledCheck extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final MoreFragment settingsActivity;
    public final String shareText;

    public WhatsAppInstalledCheck(MoreFragment moreFragment, String shareText) {
        super(2);
        this.settingsActivity = moreFragment;
        this.shareText = shareText;
    }

    @Override
    public Unit invoke(Integer num, Intent intent) {
        num.intValue();
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // callback runs.
        Context requireContext = this.settingsActivity.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        PackageInfo packageInfo = null;
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException; packageInfo then
            // stays null and the fallback branch runs.
            packageInfo = requireContext.getPackageManager().getPackageInfo("com.whatsapp", 1);
        } catch (PackageManager.NameNotFoundException unused) {
            // WhatsApp is not installed
        }
        if (packageInfo != null) {
            MoreFragment.openNotifyChannel(this.settingsActivity, this.shareText);
        } else {
            MoreFragment.setWhatsAppCardEnabled(this.settingsActivity, true);
            this.settingsActivity.getSharedViewModel().loadNotifyPath();
            this.settingsActivity.whatsAppSwitchPending = false;
        }
        return Unit.INSTANCE;
    }
}
