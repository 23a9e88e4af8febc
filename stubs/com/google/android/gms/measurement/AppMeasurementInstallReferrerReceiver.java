// Stand-in for Firebase Analytics' install-referrer receiver (play-services-measurement, not on
// Maven Central): keeps the last referrer it is given.
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AppMeasurementInstallReferrerReceiver extends BroadcastReceiver {
    public static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }
}
