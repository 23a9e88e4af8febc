/*
 * Shares the stored message through WhatsApp, but only when the package manager finds the
 * com.whatsapp package. The number and intent arguments are not used.
 */
package app.visit.details.observers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class WhatsAppShareAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final VisitDetailsDialogFragment fragment;
    public final String message;

    public WhatsAppShareAction(VisitDetailsDialogFragment visitDetailsDialogFragment, String str) {
        super(2);
        this.fragment = visitDetailsDialogFragment;
        this.message = str;
    }

    @Override
    public Object invoke(Object num, Object result) {
        ((Number) num).intValue();
        Intent intent = (Intent) result;
        Context requireContext = this.fragment.requireContext();
        v0.l.b.k.d(requireContext, "requireContext()");
        v0.l.b.k.e(requireContext, "context");
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException leaves packageInfo null, and that is how a missing app is
            // detected.
            packageInfo = requireContext.getPackageManager().getPackageInfo("com.whatsapp", 1);
        } catch (PackageManager.NameNotFoundException e) {
            // WhatsApp is not installed
        }
        if (packageInfo != null) {
            // Without the app, the call just returns Unit without sharing anything.
            VisitDetailsDialogFragment.shareViaWhatsApp(this.fragment, this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
