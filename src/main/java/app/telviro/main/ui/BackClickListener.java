/*
 * Handles the toolbar back button on the time-selection screen: it logs a BACK analytics event
 * with ref "Toolbar button", then passes the dialog to its TimeCallback's onEdit when a callback
 * is set.
 */
package app.telviro.main.ui;

import android.view.View;

import app.analytics.Analytics;
import app.timeline.ui.callback.TimeCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BackClickListener implements View.OnClickListener {
    public final TelviroDialog fragment;

    @Override
    public void onClick(View view) {
        // The null together with the flag 8 leaves the fourth parameter of sendEvent at its
        // default value; TimeSelectedAction calls sendEvent directly and supplies a Delayer there
        // instead.
        Analytics.sendEvent$default(
                Analytics.INSTANCE,
                Analytics.ScreenName.TELVIRO_SELECT_TIME,
                Analytics.EventName.BACK,
                MapsKt.hashMapOf(new Pair[]{
                        new Pair<>(Analytics.EventParam.REF, "Toolbar button")
                }),
                null,
                8
        );
        TimeCallback callback = fragment.callback;
        // With no callback set, the click only logs the event.
        if (callback != null) {
            callback.onEdit(fragment);
        }
    }

    public BackClickListener(TelviroDialog fragment) {
        this.fragment = fragment;
    }
}
