/*
 * Result callback that holds a hash link and registers it only after the package check finds
 * com.whatsapp installed. The result code and Intent it receives are ignored. Otherwise it does
 * nothing and keeps the link unused.
 */
package app.savesearch.confirm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WhatsAppInstalledCheckAction extends Lambda<kotlin.Unit> implements Function2<Integer, Intent, kotlin.Unit> {

    public final SaveSearchConfirmFragment fragment;

    /**
     * Link string later passed to registerNotify, in the same role as hashLink elsewhere in this
     * package.
     */
    public final String path;

    public WhatsAppInstalledCheckAction(SaveSearchConfirmFragment fragment, String str) {
        super(2);
        this.fragment = fragment;
        this.path = str;
    }

    @Override
    public kotlin.Unit invoke(Integer p1, Intent p2) {
        ((Number) p1).intValue();
        Intent str = (Intent) p2;
        {
            // Registers only once WhatsApp is installed.
            Context context = fragment.requireContext();
            k.d(context, "requireContext()");
            k.e(context, "context");
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager()
                        .getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            }
            catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            if (packageInfo != null) {
                SaveSearchConfirmFragment.registerNotify(fragment, path);
            }
        }
        return Unit.INSTANCE;
    }

}
