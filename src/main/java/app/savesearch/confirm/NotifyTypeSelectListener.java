/*
 * Kotlin-style lambda run with the notify-type button the user picked. It logs a
 * CHANGE_NOTIFY_TYPE event and updates the description text. It then stores the matching SumUpMode
 * on the view model's selected channel model. All three steps use the same test: whether the
 * button's id equals btnNotifyOnlyNew's id. That button means per-catalog notification, and every
 * other button means a daily summary.
 */
package app.savesearch.confirm;

import android.widget.TextView;

import app.analytics.Analytics;
import app.domain.model2.SumUpMode;
import model.savesearch.SaveSearchConfirmModel;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotifyTypeSelectListener extends Lambda<kotlin.Unit> implements Function1<HichButton, kotlin.Unit> {

    public final SaveSearchConfirmFragment fragment;

    /**
     * Label handed to Analytics.Delayer along with each event.
     */
    public final String eventLabel;

    public NotifyTypeSelectListener(SaveSearchConfirmFragment fragment, String str) {
        super(1);
        this.fragment = fragment;
        this.eventLabel = str;
    }

    @Override
    public kotlin.Unit invoke(HichButton p1) {
        HichButton it = (HichButton) p1;
        k.e(it, "it");
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screenName = Analytics.ScreenName.SAVE_SEARCH;
        Analytics.EventName eventName = ((Analytics.EventName) null).CHANGE_NOTIFY_TYPE;
        Pair[] params = new Pair[1];
        // Any button other than btnNotifyOnlyNew reports daily_sum, so a new notify button would
        // be logged as daily unless this test changes.
        Pair<Analytics.EventParam, String> actionParam = new Pair<>(Analytics.EventParam.ACTION, it.getId() == ((HichButton) fragment.findCachedViewById(R.id.btnNotifyOnlyNew)).getId() ? "per_catalog" : "daily_sum");
        params[0] = actionParam;
        // The map holds just the single ACTION pair; eventLabel and 2000L are passed to
        // Analytics.Delayer.
        analytics.sendEvent(screenName, eventName, MapsKt.hashMapOf(params), new Analytics.Delayer(eventLabel, 2000L));
        TextView notifyDescriptionTv = (TextView) fragment.findCachedViewById(R.id.notifyDescriptionTv);
        k.d(notifyDescriptionTv, "notifyDescriptionTv");
        // Picks the description string by the same id test used for the analytics action.
        notifyDescriptionTv.setText(fragment.getString(it.getId() == ((HichButton) fragment.findCachedViewById(R.id.btnNotifyOnlyNew)).getId() ? R.string.save_search_notify_only_new_desc : R.string.save_search_notify_daily_desc));
        if (it.getId() == ((HichButton) fragment.findCachedViewById(R.id.btnNotifyOnlyNew)).getId()) {
            // The mode is written straight into the model returned by getSelectedChannel, the same
            // call SaveSearchConfirmAction uses to hand the model to onConfirmed.
            SaveSearchConfirmModel confirmModel = fragment.getViewModel().getSelectedChannel();
            k.e(SumUpMode.PER_CATALOG, "<set-?>");
            confirmModel.notifyType = SumUpMode.PER_CATALOG;
        }
        else {
            SaveSearchConfirmModel confirmModel = fragment.getViewModel().getSelectedChannel();
            k.e(SumUpMode.DAILY_SUMUP, "<set-?>");
            confirmModel.notifyType = SumUpMode.DAILY_SUMUP;
        }
        return Unit.INSTANCE;
    }

}
