// Stand-in for the Metrix attribution SDK's install-referrer receiver (ir.dorravo.sdk, not served):
// keeps the last referrer it is given.
package ir.dorravo.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MetrixReferrerReceiver extends BroadcastReceiver {
    public static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }
}
