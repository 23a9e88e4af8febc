/*
 * Opens one of the filter screen's two area range dropdowns when the listener's view is clicked,
 * then logs which one was opened. The spinner is held as Object and cast to AppCompatSpinner.
 * Selector 0 labels the event as the start range dropdown and selector 1 as the end range
 * dropdown.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.analytics.Analytics;

public final class RangeSpinnerClickListener implements View.OnClickListener {
    public final Object spinner;
    // Selects which area range dropdown this listener opens.
    public final int which;

    public RangeSpinnerClickListener(int which, Object spinner) {
        this.which = which;
        this.spinner = spinner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        // In both cases performClick runs the spinner's own click handling, which for a spinner
        // opens its dropdown, before the OPEN_FILTER_DROPDOWN event is sent.
        if (which == 0) {
            ((AppCompatSpinner) this.spinner).performClick();
            Analytics analytics = Analytics.INSTANCE;
            Analytics.ScreenName screenName = Analytics.ScreenName.FILTER;
            Analytics.EventName eventName = Analytics.EventName.OPEN_FILTER_DROPDOWN;
            kotlin.Pair<Analytics.EventParam, String>[] params = new kotlin.Pair[1];
            params[0] = new kotlin.Pair<>(Analytics.EventParam.LABEL, "area start range dropdown");
            Analytics.sendEvent$default(analytics, screenName, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
        } else if (which == 1) {
            ((AppCompatSpinner) this.spinner).performClick();
            Analytics analytics2 = Analytics.INSTANCE;
            Analytics.ScreenName screenName2 = Analytics.ScreenName.FILTER;
            Analytics.EventName eventName2 = Analytics.EventName.OPEN_FILTER_DROPDOWN;
            kotlin.Pair<Analytics.EventParam, String>[] params2 = new kotlin.Pair[1];
            params2[0] = new kotlin.Pair<>(Analytics.EventParam.LABEL, "area end range dropdown");
            Analytics.sendEvent$default(analytics2, screenName2, eventName2, kotlin.collections.MapsKt.hashMapOf(params2), null, 8);
        } else {
            // Any other selector value throws a NullPointerException without touching the spinner.
            throw null;
        }
    }
}
