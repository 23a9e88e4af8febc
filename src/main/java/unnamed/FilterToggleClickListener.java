/*
 * Toggles three filter buttons on the filter screen: kind 0 sets isEmpty, 1 sets
 * isSuitableForUnmarried and 2 sets arePetsOk. Each click reads the button's current style to
 * decide both its next style and the new flag value. The flag is then stored in the view model's
 * filter and updateHasActiveFilters is called. A CHANGE_FILTER event follows, carrying a fixed
 * label and the stored value read back from the view model.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.Analytics.EventName;
import app.analytics.Analytics.EventParam;
import app.analytics.Analytics.ScreenName;
import app.filter.binding.FilterFragment;
import app.filter.model.FilterModel;

import ir.elrara.app.presentation.common.view.HichButton;

public final class FilterToggleClickListener implements View.OnClickListener {
    /**
     * The HichButton that is both inspected and restyled; it is cast on each click.
     */
    public final Object button;
    /**
     * The FilterFragment whose view model holds the filter.
     */
    public final Object owner;
    /**
     * Selects which filter flag and label are used.
     */
    public final int kind;

    public FilterToggleClickListener(int n, Object object, Object object2) {
        this.kind = n;
        this.button = object;
        this.owner = object2;
    }

    @Override
    public final void onClick(View view) {
        FilterModel filter;
        boolean bl;
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // Kinds other than 0 to 2 throw a NullPointerException.
                    throw null;
                }
                FilterFragment.Companion companion = FilterFragment.Companion;
                filter = ((FilterFragment) this.owner).getViewModel().filter;
                // Style 4 becomes style 1 with the flag on. Style 1 becomes style 12 with the flag
                // off. A button matching neither check keeps its style and the flag is set off.
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    bl = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    bl = false;
                    ((HichButton) this.button).setStyle(12);
                } else {
                    bl = false;
                }
                // Written before updateHasActiveFilters so the recount includes this change.
                filter.arePetsOk = bl;
                ((FilterFragment) this.owner).getViewModel().updateHasActiveFilters();
                kotlin.Pair[] params = new kotlin.Pair[2];
                params[0] = new kotlin.Pair<>(EventParam.LABEL, "allowed pets");
                // Reads the flag back from the view model, which holds the same value just
                // assigned.
                params[1] = new kotlin.Pair<>(EventParam.CHECKED, String.valueOf(((FilterFragment) this.owner).getViewModel().filter.arePetsOk));
                // Mask 8 marks the null fourth parameter as defaulted.
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.CHANGE_FILTER, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
            } else {
                // Kind 1 applies the same style transitions to the unmarried-suitability flag.
                FilterFragment.Companion companion = FilterFragment.Companion;
                filter = ((FilterFragment) this.owner).getViewModel().filter;
                if (((HichButton) this.button).hasStyle(4)) {
                    ((HichButton) this.button).setStyle(1);
                    bl = true;
                } else if (((HichButton) this.button).hasStyle(1)) {
                    bl = false;
                    ((HichButton) this.button).setStyle(12);
                } else {
                    bl = false;
                }
                filter.isSuitableForUnmarried = bl;
                ((FilterFragment) this.owner).getViewModel().updateHasActiveFilters();
                kotlin.Pair[] params = new kotlin.Pair[2];
                params[0] = new kotlin.Pair<>(EventParam.LABEL, "suitable for unmarried");
                params[1] = new kotlin.Pair<>(EventParam.CHECKED, String.valueOf(((FilterFragment) this.owner).getViewModel().filter.isSuitableForUnmarried));
                Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.CHANGE_FILTER, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
            }
            // Leaves before the kind 0 code, which is written after the kind 1 and 2 branches.
            return;
        }
        // Kind 0 uses the same transitions for the isEmpty flag.
        FilterFragment.Companion companion = FilterFragment.Companion;
        filter = ((FilterFragment) this.owner).getViewModel().filter;
        if (((HichButton) this.button).hasStyle(4)) {
            ((HichButton) this.button).setStyle(1);
            bl = true;
        } else if (((HichButton) this.button).hasStyle(1)) {
            bl = false;
            ((HichButton) this.button).setStyle(12);
        } else {
            bl = false;
        }
        filter.isEmpty = bl;
        ((FilterFragment) this.owner).getViewModel().updateHasActiveFilters();
        kotlin.Pair[] params = new kotlin.Pair[2];
        params[0] = new kotlin.Pair<>(EventParam.LABEL, "is empty");
        params[1] = new kotlin.Pair<>(EventParam.CHECKED, String.valueOf(((FilterFragment) this.owner).getViewModel().filter.isEmpty));
        // The label sent is "is empty", and the checked value comes from the view model's filter.
        Analytics.sendEvent$default(Analytics.INSTANCE, ScreenName.FILTER, EventName.CHANGE_FILTER, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
    }
}
