/*
 * Analytics.init registers an instance with Yandex Metrica's referrer hook. Each broadcast's
 * context and intent are passed on unchanged.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.AppMeasurementInstallReferrerReceiver;

import ir.dorravo.sdk.MetrixReferrerReceiver;

import java.util.Arrays;

// Forwards the install referrer to the Firebase and Metrix receivers.
public final class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] args = new Object[]{intent.getStringExtra("referrer")};
        String.format("Referrer received: %s", Arrays.copyOf(args, 1));
        (new AppMeasurementInstallReferrerReceiver()).onReceive(context, intent);
        (new MetrixReferrerReceiver()).onReceive(context, intent);
    }
}
