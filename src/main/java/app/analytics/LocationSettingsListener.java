/*
 * Handles the result of a location settings check for an Activity. On success nothing happens; on
 * failure it acts on the status code of the ApiException.
 */
package app.analytics;

import ir.elrara.app.R;
import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationSettingsListener<TResult> implements OnCompleteListener<LocationSettingsResponse> {
    public final Activity activity;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws the ApiException when the check failed, which moves control to the
            // catch block.
            LocationSettingsResponse response = task.getResult(ApiException.class);
        } catch (ApiException e) {
            // 6 is RESOLUTION_REQUIRED, which opens the system dialog whose result returns to the
            // activity's onActivityResult under request code 25532. 8502 is
            // SETTINGS_CHANGE_UNAVAILABLE, which only shows a notice. Other codes, and failures
            // while starting the dialog, are ignored.
            switch(e.getStatusCode()) {
                case 6:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException)e;
                        resolvable.startResolutionForResult(this.activity, 25532);
                    } catch (IntentSender.SendIntentException ignored) {
                    } catch (ClassCastException ignored) {
                    }
                    break;
                case 8502:
                    FormatUtils formatUtils = FormatUtils.INSTANCE;
                    // R.string.notice_enable_location
                    formatUtils.showToast(this.activity.getString(R.string.notice_enable_location));
            }
        }

    }

    public LocationSettingsListener(Activity activity) {
        this.activity = activity;
    }
}
