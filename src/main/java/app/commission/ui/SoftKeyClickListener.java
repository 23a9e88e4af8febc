/*
 * Handles a click on the soft back key of CommissionMeterFragment. It logs a BACK analytics event
 * for the commission meter screen, tagged with ref "Soft Key", and then dismisses the dialog.
 */
package app.commission.ui;

import android.view.View;

import app.analytics.Analytics;

public final class  SoftKeyClickListener implements View.OnClickListener {

    /**
     * Dialog that is closed after the event is logged.
     */
    public final CommissionMeterFragment fragment;

    @Override
    public final void onClick(View it) {
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screenName = Analytics.ScreenName.COMMISSION_METER;
        Analytics.EventName eventName = Analytics.EventName.BACK;
        kotlin.Pair[] params = new kotlin.Pair[1];
        Analytics.EventParam ref = Analytics.EventParam.REF;
        params[0] = new kotlin.Pair<>(ref, "Soft Key");

        // mask 8: the last event argument keeps its default value
        Analytics.sendEvent$default(analytics, screenName, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
        fragment.dismiss();
    }

    public SoftKeyClickListener(CommissionMeterFragment commissionMeterFragment) {
        fragment = commissionMeterFragment;
    }
}
