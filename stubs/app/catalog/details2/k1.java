// Stand-in for the OneSignal SDK facade (com.onesignal.OneSignal) under the name the app's code uses.
// Nothing leaves the machine: init, ids and tags are kept here; openNotification simulates a push tap.
package app.catalog.details2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class k1 {
    public static Context context;
    public static String senderId;
    public static String appId;
    /** The player id this device would get from OneSignal; made up locally at init. */
    public static String userId;
    public static final Map<String, String> tags = new HashMap<>();
    public static m openedHandler;
    public static o displayOption;
    public static boolean unsubscribeWhenDisabled;
    public static boolean started;

    /** init(context, fcmSenderId, appId) */
    public static void u(Context ctx, String sender, String id) {
        context = ctx;
        senderId = sender;
        appId = id;
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
    }

    /** startInit(): the settings builder */
    public static g k() {
        return new g();
    }

    /** idsAvailable(handler): no push registration happens here, so the registration id is null. */
    public static void t(k handler) {
        handler.a(userId, null);
    }

    /** getSavedAppId() */
    public static String q() {
        return appId;
    }

    /** getUserId(): the player id */
    public static String r() {
        return userId;
    }

    /** sendTag(key, value) */
    public static void D(String key, String value) {
        tags.put(key, value);
    }

    /**
     * The stand-in's way to simulate the user tapping a push whose launch URL is launchUrl: hands the
     * opened notification to the handler registered through the builder. Returns false if none is.
     */
    public static boolean openNotification(String launchUrl) {
        if (openedHandler == null) {
            return false;
        }
        openedHandler.a(new u0_2(launchUrl));
        return true;
    }

    public static final class g {
        private m handler;
        private o option;
        private boolean unsubscribe;

        /** setNotificationOpenedHandler */
        public g c(m handler) {
            this.handler = handler;
            return this;
        }

        /** inFocusDisplaying */
        public g a(o option) {
            this.option = option;
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public g d(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        /** init(): applies the settings */
        public void b() {
            openedHandler = handler;
            displayOption = option;
            unsubscribeWhenDisabled = unsubscribe;
            started = true;
        }
    }

    /** NotificationOpenedHandler */
    public interface m {
        void a(u0_2 result);
    }

    /** IdsAvailableHandler */
    public interface k {
        void a(String userId, String registrationId);
    }

    /** OSInFocusDisplayOption */
    public enum o {
        Notification
    }
}
