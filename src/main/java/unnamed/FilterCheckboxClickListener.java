/*
 * Toggles one boolean option in the filter screen's FilterModel when its button is clicked, with
 * which choosing parking, balcony, warehouse or elevator-or-lower-floors. Every case runs the same
 * steps in the same order. It reads the button's style to pick the new value and restyles the
 * button, writes the value into the view model's filter, and asks the view model to recompute
 * whether any filter is active. It then logs a CHANGE_FILTER event with the option label and the
 * stored value. The button is cast to HichButton and the fragment to FilterFragment on every
 * click.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.filter.binding.FilterFragment;
import app.filter.model.FilterModel;

import ir.elrara.app.presentation.common.view.HichButton;

public final class FilterCheckboxClickListener implements View.OnClickListener {
    public final Object button;
    public final Object fragment;
    // Selects which filter option this listener toggles.
    public final int which;

    public FilterCheckboxClickListener(int which, Object button, Object fragment) {
        this.which = which;
        this.button = button;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts this.fragment and this.button before it writes anything, so a listener
        // built with the wrong types raises a ClassCastException before the filter changes.
        switch (this.which) {
            case 0:
                FilterFragment filterFragment = (FilterFragment) this.fragment;
                FilterFragment.Companion companion = FilterFragment.Companion;
                // The filter object is fetched from the view model at click time. Its field is
                // then assigned directly, with no setter in between.
                FilterModel filter = filterFragment.getViewModel().filter;
                // The new value starts as false, so a button that carries neither style 4 nor
                // style 1 sets the option to false and keeps its current style.
                boolean checked = false;
                // Style 4 becomes style 1 and sets the option to true, while style 1 becomes style
                // 12 and sets it to false. For example, a first click on a style 4 button stores
                // hasParking = true, and the next click, now on style 1, stores false.
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    checked = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    ((HichButton) this.button).setStyle(12);
                }
                // The field is written before updateHasActiveFilters so that the refresh already
                // includes this change.
                filter.hasParking = checked;
                ((FilterFragment) this.fragment).getViewModel().updateHasActiveFilters();
                // The event carries two parameters: a fixed label that names the option, and the
                // checked value as the string "true" or "false".
                Analytics analytics = Analytics.INSTANCE;
                Analytics.ScreenName screenName = Analytics.ScreenName.FILTER;
                Analytics.EventName eventName = Analytics.EventName.CHANGE_FILTER;
                kotlin.Pair<Analytics.EventParam, String>[] params = new kotlin.Pair[2];
                Analytics.EventParam eventParam = Analytics.EventParam.LABEL;
                params[0] = new kotlin.Pair<>(eventParam, "parking");
                Analytics.EventParam eventParam2 = Analytics.EventParam.CHECKED;
                // The value is read back from the view model after the refresh, so the event
                // reports what the filter holds rather than the local flag.
                String checkedValue = String.valueOf(((FilterFragment) this.fragment).getViewModel().filter.hasParking);
                params[1] = new kotlin.Pair<>(eventParam2, checkedValue);
                Analytics.sendEvent$default(analytics, screenName, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
                return;
            case 1:
                FilterFragment filterFragment2 = (FilterFragment) this.fragment;
                FilterFragment.Companion companion2 = FilterFragment.Companion;
                // Same steps as the parking case, but it writes hasBalcony and logs the balcony
                // label.
                FilterModel filter2 = filterFragment2.getViewModel().filter;
                boolean checked2 = false;
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    checked2 = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    ((HichButton) this.button).setStyle(12);
                }
                filter2.hasBalcony = checked2;
                ((FilterFragment) this.fragment).getViewModel().updateHasActiveFilters();
                Analytics analytics2 = Analytics.INSTANCE;
                Analytics.ScreenName screenName2 = Analytics.ScreenName.FILTER;
                Analytics.EventName eventName2 = Analytics.EventName.CHANGE_FILTER;
                kotlin.Pair<Analytics.EventParam, String>[] params2 = new kotlin.Pair[2];
                Analytics.EventParam eventParam3 = Analytics.EventParam.LABEL;
                params2[0] = new kotlin.Pair<>(eventParam3, "balcony");
                Analytics.EventParam eventParam4 = Analytics.EventParam.CHECKED;
                String checkedValue2 = String.valueOf(((FilterFragment) this.fragment).getViewModel().filter.hasBalcony);
                params2[1] = new kotlin.Pair<>(eventParam4, checkedValue2);
                Analytics.sendEvent$default(analytics2, screenName2, eventName2, kotlin.collections.MapsKt.hashMapOf(params2), null, 8);
                return;
            case 2:
                FilterFragment filterFragment3 = (FilterFragment) this.fragment;
                FilterFragment.Companion companion3 = FilterFragment.Companion;
                // Same style-driven toggle as the earlier cases, stored in hasWarehouse and logged
                // with the warehouse label.
                FilterModel filter3 = filterFragment3.getViewModel().filter;
                boolean checked3 = false;
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    checked3 = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    ((HichButton) this.button).setStyle(12);
                }
                // The field is overwritten on every click, including when the button's style was
                // neither 4 nor 1, and in that case it becomes false.
                filter3.hasWarehouse = checked3;
                ((FilterFragment) this.fragment).getViewModel().updateHasActiveFilters();
                Analytics analytics3 = Analytics.INSTANCE;
                Analytics.ScreenName screenName3 = Analytics.ScreenName.FILTER;
                Analytics.EventName eventName3 = Analytics.EventName.CHANGE_FILTER;
                kotlin.Pair<Analytics.EventParam, String>[] params3 = new kotlin.Pair[2];
                Analytics.EventParam eventParam5 = Analytics.EventParam.LABEL;
                params3[0] = new kotlin.Pair<>(eventParam5, "warehouse");
                Analytics.EventParam eventParam6 = Analytics.EventParam.CHECKED;
                String checkedValue3 = String.valueOf(((FilterFragment) this.fragment).getViewModel().filter.hasWarehouse);
                params3[1] = new kotlin.Pair<>(eventParam6, checkedValue3);
                Analytics.sendEvent$default(analytics3, screenName3, eventName3, kotlin.collections.MapsKt.hashMapOf(params3), null, 8);
                return;
            case 3:
                FilterFragment filterFragment4 = (FilterFragment) this.fragment;
                FilterFragment.Companion companion4 = FilterFragment.Companion;
                // Same toggle again, stored in hasElevatorOrLowerFloors and logged with its own
                // label.
                FilterModel filter4 = filterFragment4.getViewModel().filter;
                boolean checked4 = false;
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    checked4 = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    ((HichButton) this.button).setStyle(12);
                }
                filter4.hasElevatorOrLowerFloors = checked4;
                ((FilterFragment) this.fragment).getViewModel().updateHasActiveFilters();
                Analytics analytics4 = Analytics.INSTANCE;
                Analytics.ScreenName screenName4 = Analytics.ScreenName.FILTER;
                Analytics.EventName eventName4 = Analytics.EventName.CHANGE_FILTER;
                kotlin.Pair<Analytics.EventParam, String>[] params4 = new kotlin.Pair[2];
                Analytics.EventParam eventParam7 = Analytics.EventParam.LABEL;
                params4[0] = new kotlin.Pair<>(eventParam7, "elevator or lower floors");
                Analytics.EventParam eventParam8 = Analytics.EventParam.CHECKED;
                String checkedValue4 = String.valueOf(((FilterFragment) this.fragment).getViewModel().filter.hasElevatorOrLowerFloors);
                params4[1] = new kotlin.Pair<>(eventParam8, checkedValue4);
                Analytics.sendEvent$default(analytics4, screenName4, eventName4, kotlin.collections.MapsKt.hashMapOf(params4), null, 8);
                return;
            default:
                // Selectors outside 0 to 3 throw a NullPointerException before any style or filter
                // changes.
                throw null;
        }
    }
}
