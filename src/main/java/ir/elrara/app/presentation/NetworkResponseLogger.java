/*
 * Four-argument function that is called with a request's url, method, status code and response
 * time. Responses with status 400 or above are reported as a SERVER_RESPONSE event to Firebase
 * Analytics and to YandexMetrica with the same four parameters. A 401 also clears the stored user
 * data.
 */
package ir.elrara.app.presentation;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.analytics.Analytics;
import app.user.session.UserSession;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class NetworkResponseLogger extends Lambda implements Function4 {
    public static final NetworkResponseLogger INSTANCE = new NetworkResponseLogger();

    public NetworkResponseLogger() {
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String url = (String) p1;
        String method = (String) p2;
        // The status and time arrive as Number and are narrowed to int.
        int statusCode = ((Number) p3).intValue();
        int responseTime = ((Number) p4).intValue();
        k.e(url, "url");
        k.e(method, "method");
        // Example: 404 is reported only; 401 is reported and then clears the session; 200 or 302
        // returns with no effect.
        if (statusCode >= 400) {
            Analytics analytics = Analytics.INSTANCE;
            k.e(url, "url");
            k.e(method, "method");
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            // Reporting needs Analytics to be initialised first; with no FirebaseAnalytics
            // instance, this throws instead of skipping the report.
            if (firebaseAnalytics == null) {
                k.k("firebaseAnalytics");
                throw null;
            }
            Pair[] params;
            Analytics.EventName eventName = Analytics.EventName.SERVER_RESPONSE;
            // One array feeds both the Bundle and the map, so both services get identical keys;
            // the status code goes in as a String and the time as an Integer.
            params = new Pair[]{
                    new Pair<>(Analytics.ReportParam.URL.getValue(), url),
                    new Pair<>(Analytics.ReportParam.METHOD.getValue(), method),
                    new Pair<>(Analytics.ReportParam.RESPONSE_CODE.getValue(), String.valueOf(statusCode)),
                    new Pair<>(Analytics.ReportParam.RESPONSE_TIME.getValue(), Integer.valueOf(responseTime))
            };
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(params);
            firebaseAnalytics.b.zza(eventName.getValue(), bundle);
            YandexMetrica.reportEvent(eventName.getValue(), MapsKt.hashMapOf(params));
        }
        if (statusCode == 401) {
            UserSession.clearUserData();
        }
        // Returns Unit, as Kotlin function types expect.
        return Unit.INSTANCE;
    }
}
