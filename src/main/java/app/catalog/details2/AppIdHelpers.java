package app.catalog.details2;

/** Hands the app id from the server config to the push SDK (OneSignal init, stand-in k1). */
public final class AppIdHelpers {
    public static void applyAppId(String appId) {
        k1.u(k1.context, k1.senderId, appId);
    }
}
