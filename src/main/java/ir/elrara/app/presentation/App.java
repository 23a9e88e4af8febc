/*
 * Application subclass that, in onCreate, stores itself and its application context in static
 * fields, then starts analytics, push registration, emoji fonts and network logging in that order.
 * The static context getters return the stored context, so they work only after onCreate has run.
 * It also handles notification-open results in a(u0_2): when a link is present, it is routed as a
 * deep link and the app is relaunched at SplashActivity. The push token and user id listeners
 * registered here write what they receive into UserSession.
 */
package ir.elrara.app.presentation;

import ir.elrara.app.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import app.base.AddressApplication;
import app.deeplink.DeepLinkRouter;
import app.analytics.Analytics;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.presentation.ui.splash.activity.view.SplashActivity;

import org.json.JSONException;

import p0.k.a.e;

import com.google.firebase.FirebaseApp;
import app.catalog.details2.k1;
import app.catalog.details2.u0_2;

import v0.l.b.k;

public final class App extends AddressApplication implements k1.m {
    public static Context appContext;
    // The same application under the other names callers use.
    public static App instance;
    public static Context context;

    public static Context getContext() {
        return getAppContext();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context b() {
        return getAppContext();
    }

    public static final Context getAppContext() {
        Context appContext = App.appContext;
        // Before onCreate sets appContext, this returns nothing; it ends by throwing.
        if (appContext == null) {
            k.k("appContext");
            throw null;
        }
        return appContext;
    }

    public final void initEmojiCompat() {
        // The last argument is the resource id of the font provider certificates
        androidx.core.provider.FontRequest request = new androidx.core.provider.FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
        );
        // The request names the provider authority, the provider package and the font query; it is
        // wrapped in a config that reports to EmojiInitCallback before being handed on.
        p0.k.a.a.c config = new e(this, request);
        config.b(true);
        config.a(new EmojiInitCallback());
        p0.k.a.a.d(config);
    }

    public final void initNetworkLogging() {
        // Every response reported by the web service layer now goes to NetworkResponseLogger,
        // which acts only on error statuses.
        WebServiceFactory.Companion.setOnOnResponseLoggerListener(NetworkResponseLogger.INSTANCE);
    }

    public final void initOneSignal() {
        k1.u(this, "YOUR_FCM_SENDER_ID", "YOUR_ONESIGNAL_APP_ID");

        k1.g builder = k1.k();
        builder.c(this);
        builder.a(k1.o.Notification);
        builder.d(true);
        builder.b();
        // UserIdListener.INSTANCE is passed to k1.t and stores any user id it receives in
        // UserSession.
        k1.t(UserIdListener.INSTANCE);
    }

    public final void initPushToken() {
        // The default FirebaseApp must exist before FirebaseInstanceId.getInstance is called, or
        // that call fails.
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        k.d(instanceId, "FirebaseInstanceId.getInstance()");
        // The token arrives asynchronously, and only a successful task reaches PushTokenListener.
        instanceId.getInstanceId().addOnSuccessListener(PushTokenListener.INSTANCE);
    }

    @Override
    public void a(u0_2 result) {
        k.e(result, "result");
        try {
            // Lets the JSONException handler compile; the callees may throw it undeclared
            if (false) {
                throw (JSONException) null;
            }
            // Only a result that carries the nested link string is acted on; without it the method
            // does nothing.
            if (result.a.a != null && result.a.a.f != null) {
                Log.v("oneSignal", "notificationOpened called");
                // The link is parsed and routed before the splash activity is started.
                DeepLinkRouter.route(Uri.parse(result.a.a.f));
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(268566528);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        k.d(applicationContext, "applicationContext");
        // The static fields are set first, so any call to the context getters during the init
        // steps below succeeds.
        appContext = applicationContext;
        context = applicationContext;
        instance = this;
        // Analytics is initialised before NetworkResponseLogger is registered, because the logger
        // reads Analytics.firebaseAnalytics.
        Analytics.INSTANCE.init(this);
        initOneSignal();
        initPushToken();
        initEmojiCompat();
        initNetworkLogging();
    }
}
