/*
 * Opens a spinner's dropdown when another view is clicked, and records that opening as an
 * analytics event on the filter screen.
 */
package app.filter.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.analytics.Analytics;

public final class FilterDropdownClickListener implements View.OnClickListener {
    public final AppCompatSpinner spinner;

    public FilterDropdownClickListener(final AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(final View view) {
        this.spinner.performClick();
        // Logged after the spinner is opened, with building age dropdown as the only label
        // parameter.
        Analytics.logEvent$default(Analytics.eventLog, Analytics.ScreenName.FILTER, Analytics.EventName.OPEN_FILTER_DROPDOWN, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[] { new kotlin.Pair<>(Analytics.EventParam.LABEL, "building age dropdown") }), null, 8);
    }
}
