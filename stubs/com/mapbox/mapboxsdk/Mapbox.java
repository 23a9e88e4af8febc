// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.Mapbox): keeps the access token, nothing more.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context context;
    private final String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox(context, accessToken);
        return instance;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    /**
     * Before getInstance this stub returns null, whereas Mapbox throws
     * MapboxConfigurationException.
     */
    public static String getAccessToken() {
        return instance != null ? instance.accessToken : null;
    }
}
