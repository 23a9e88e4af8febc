// Stand-in for the Yandex AppMetrica SDK (com.yandex.android:mobmetricalib, not on Maven Central):
// activation, referrer receivers and reported events are kept in memory.
package com.yandex.metrica;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    public static YandexMetricaConfig config;
    public static final List<BroadcastReceiver> referrerReceivers = new ArrayList<>();
    public static final List<String> eventNames = new ArrayList<>();
    public static final List<Map<String, Object>> eventParams = new ArrayList<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void registerReferrerBroadcastReceivers(BroadcastReceiver... receivers) {
        for (BroadcastReceiver receiver : receivers) {
            referrerReceivers.add(receiver);
        }
    }

    /**
     * Events are only appended to these public lists and never sent, whereas the SDK queues them
     * for AppMetrica's servers.
     */
    public static synchronized void reportEvent(String name, Map<String, Object> params) {
        eventNames.add(name);
        eventParams.add(params == null ? new HashMap<>() : new HashMap<>(params));
    }
}
