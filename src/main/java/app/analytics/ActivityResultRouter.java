/*
 * Routes activity results back to Kotlin callbacks. Each launch that goes through register stores
 * a Function2 under a fresh request code in the static listeners array; onActivityResult, or
 * dispatch, looks that code up, passes the result code and Intent to the listener, then drops it.
 * The open methods build ACTION_VIEW intents for a URL, a package-bound URL or a store page. Most
 * of them start these through startForResult, which unregisters the listener again if no activity
 * can take the intent. The host activity has to forward its onActivityResult calls here for any
 * listener to run.
 */
package app.analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import app.catalog.details2.CatalogHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityResultRouter {
    public static final ActivityResultRouter INSTANCE = null;
    /**
     * Maps request codes to pending result callbacks. An entry lives from register until its
     * result arrives, or until startForResult removes it after a failed launch.
     */
    public static final SparseArray<Function2<Integer, Intent, Unit>> listeners = new SparseArray<>();

    public ActivityResultRouter() {
    }

    // Stores the listener under a random request code that is not in use yet.
    public static final int register(Function2<? super Integer, ? super Intent, Unit> listener) {
        int requestCode;
        // Draws again while the code is already a key, so two pending launches never share a code.
        // For example, a random 0.12345 gives 1234.5 before CatalogHelpers.roundToInt; if that
        // code is still pending, the loop draws again.
        do {
            double range = 10000;
            double random = Math.random();
            requestCode = CatalogHelpers.roundToInt(random * range);
        } while (listeners.indexOfKey(requestCode) >= 0);
        listeners.put(requestCode, (Function2<Integer, Intent, Unit>) listener);
        return requestCode;
    }

    public static final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        SparseArray<Function2<Integer, Intent, Unit>> listeners = ActivityResultRouter.listeners;
        // Codes with no registered listener, such as results of other launches, are ignored. A
        // listener is removed after it has been invoked.
        if (listeners.indexOfKey(requestCode) >= 0) {
            listeners.get(requestCode).invoke(resultCode, intent);
            listeners.remove(requestCode);
        }
    }

    public static final void dispatch(int requestCode, int resultCode, Intent intent) {
        onActivityResult(requestCode, resultCode, intent);
    }

    public static final void openUrlForResult(Activity activity, String url,
            Function2<? super Integer, ? super Intent, Unit> listener) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startForResult(activity, intent, listener);
    }

    /**
     * No listener is registered here, so no result is routed back for this launch.
     */
    public static final void openUrl(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    // Opens the WhatsApp store page, falling back to the web store page.
    public static final void openWhatsAppInStore(Activity activity, Function2<? super Integer, ? super Intent, Unit> listener) {
        // Both launch attempts use the same request code, so the listener answers whichever store
        // page actually opens.
        int requestCode = register(listener);
        try {
            activity.startActivityForResult(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.whatsapp")), requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")), requestCode);
        }
    }

    public static final boolean openWhatsApp(Activity activity, String url,
            Function2<? super Integer, ? super Intent, Unit> listener) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // setPackage limits the view intent to that one package. If no activity in it can take the
        // intent, startForResult rethrows ActivityNotFoundException, so true is returned only
        // after a successful start.
        intent.setPackage("com.whatsapp");
        startForResult(activity, intent, listener);
        return true;
    }

    /** Starts the intent for a result; if no activity takes it, the listener is removed again and the error thrown. */
    private static void startForResult(Activity activity, Intent intent,
            Function2<? super Integer, ? super Intent, Unit> listener) {
        int requestCode = register(listener);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listeners.remove(requestCode);
            throw e;
        }
    }
}
