/*
 * Click handler for the WhatsApp option. It checks for the installed com.whatsapp package. If the
 * package is found, it asks the view model to fetch the hash link. Otherwise it opens the WhatsApp
 * store page through ActivityResultRouter and passes a retry callback. That callback repeats the
 * check after returning and fetches only if the package is now there. A SELECT_WHATSAPP analytics
 * event is sent on every click, whichever branch ran.
 */
package app.savesearch.confirm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import app.analytics.ActivityResultRouter;
import app.analytics.Analytics;

import kotlin.jvm.functions.Function2;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WhatsAppButtonClickListener implements View.OnClickListener {

    public final SaveSearchConfirmFragment fragment;

    public WhatsAppButtonClickListener(SaveSearchConfirmFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        {
            // Loads the link when WhatsApp is installed, otherwise asks for it and retries afterwards.
            Context context = fragment.requireContext();
            k.d(context, "requireContext()");
            k.e(context, "context");
            PackageInfo packageInfo;
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, so the catch
                // turns absence into null.
                packageInfo = context.getPackageManager()
                        .getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            }
            catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            if (packageInfo != null) {
                fragment.getViewModel().fetchWhatsAppLink();
            }
            else {
                ActivityResultRouter router = ActivityResultRouter.INSTANCE;
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                k.d(requireActivity, "requireActivity()");
                ActivityResultRouter.openWhatsAppInStore(requireActivity, new WhatsAppRetryAction());
            }
        }
        // Sent after either branch, so a click that only opened the store is still counted.
        Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.SAVE_SEARCH, ((Analytics.EventName) null).SELECT_WHATSAPP, null, null, 12);
    }

    /**
     * Inner class so it can reach the enclosing listener's fragment.
     */
    private final class WhatsAppRetryAction extends Lambda implements Function2 {

        WhatsAppRetryAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            ((Number) p1).intValue();
            Intent str = (Intent) p2;
            {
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
                // If WhatsApp is still missing, nothing happens, and the store is not reopened;
                // the user has to tap again.
                if (packageInfo != null) {
                    fragment.getViewModel().fetchWhatsAppLink();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
