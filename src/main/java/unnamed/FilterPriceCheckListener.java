/*
 * Handles the two price switches on the filter screen: kind 0 writes showHigherPrices and kind 1
 * writes hideLowerPrices. Each writes the new checked state into the view model's filter and calls
 * updateHasActiveFilters so the recomputation sees the new value. It then sends an analytics event
 * whose CHECKED parameter is the state as text.
 */
package unnamed;

import android.widget.CompoundButton;

import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.EventParam;
import app.analytics.Analytics.ScreenName;
import app.filter.binding.FilterFragment;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

public final class FilterPriceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    /**
     * 0 for the higher-prices switch, 1 for the lower-prices switch.
     */
    public final int kind;

    public FilterPriceCheckListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                // Any other kind raises a NullPointerException.
                throw null;
            }
            // kind 1: "hide lower prices" switch
            FilterFragment fragment = (FilterFragment) this.owner;
            FilterFragment.Companion companion = FilterFragment.Companion;
            FilterViewModel viewModel = fragment.getViewModel();
            // Must be set before updateHasActiveFilters, which works from the filter's current
            // fields.
            viewModel.filter.hideLowerPrices = bl;
            viewModel.updateHasActiveFilters();
            kotlin.Pair[] params = new kotlin.Pair[1];
            // String.valueOf turns the flag into "true" or "false".
            params[0] = new kotlin.Pair<>(EventParam.CHECKED, String.valueOf(bl));
            // Mask 8 leaves only the fourth parameter, passed as null, at its default.
            Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.HIDE_LOWER_PRICE, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
            return;
        }
        // kind 0: "show higher prices" switch
        FilterFragment fragment = (FilterFragment) this.owner;
        FilterFragment.Companion companion = FilterFragment.Companion;
        FilterViewModel viewModel = fragment.getViewModel();
        // Mirrors the kind 1 branch but for the show-higher-prices flag and event.
        viewModel.filter.showHigherPrices = bl;
        viewModel.updateHasActiveFilters();
        kotlin.Pair[] params = new kotlin.Pair[1];
        params[0] = new kotlin.Pair<>(EventParam.CHECKED, String.valueOf(bl));
        Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.SHOW_HIGHER_PRICE, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
    }
}
