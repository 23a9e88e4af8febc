// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not on Maven Central):
// logged events are kept in memory. Field b keeps the name the decompiled code calls (b.zza = logEvent).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Log b = new Log();
    public final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        b.zza(name, params);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public static final class Log {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        public synchronized void zza(String name, Bundle bundle) {  // network threads report too
            names.add(name);
            params.add(bundle == null ? new Bundle() : new Bundle(bundle));
        }
    }
}
