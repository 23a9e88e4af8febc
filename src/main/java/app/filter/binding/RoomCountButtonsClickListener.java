/*
 * Turns a click on one of five room buttons into the filter's roomsQuantity, recomputes the
 * active-filter flag, and logs a change-filter analytics event carrying the new count. Buttons
 * roomBtn_1 through roomBtn_5 map in order to FilterOptions.floorValues entries 0 through 4.
 */
package app.filter.binding;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;

import app.analytics.Analytics;
import app.filter.model.FilterModel;
import app.ui.filter.FilterOptions;

import java.util.UUID;

public final class RoomCountButtonsClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterFragment fragment;

    public RoomCountButtonsClickListener(final FilterFragment filterFragment) {
        super(1);
        this.fragment = filterFragment;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((HichButton)o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(final HichButton hichButton) {
        v0.l.b.k.e(hichButton, "it");
        final FilterModel filter = this.fragment.getViewModel().filter;
        Integer n;
        // Each branch looks its button up again through requireView, so the fragment must have a
        // view when the click arrives.
        if (v0.l.b.k.a(hichButton, (HichButton)this.fragment.requireView().findViewById(R.id.roomBtn_1))) {
            n = (Integer) FilterOptions.floorValues.get(0);
        }
        else if (v0.l.b.k.a(hichButton, (HichButton)this.fragment.requireView().findViewById(R.id.roomBtn_2))) {
            n = (Integer) FilterOptions.floorValues.get(1);
        }
        else if (v0.l.b.k.a(hichButton, (HichButton)this.fragment.requireView().findViewById(R.id.roomBtn_3))) {
            n = (Integer) FilterOptions.floorValues.get(2);
        }
        else if (v0.l.b.k.a(hichButton, (HichButton)this.fragment.requireView().findViewById(R.id.roomBtn_4))) {
            n = (Integer) FilterOptions.floorValues.get(3);
        }
        else if (v0.l.b.k.a(hichButton, (HichButton)this.fragment.requireView().findViewById(R.id.roomBtn_5))) {
            n = (Integer) FilterOptions.floorValues.get(4);
        }
        else {
            // A button that matches none of the five sets roomsQuantity to 0, not null.
            n = 0;
        }
        filter.roomsQuantity = n;
        this.fragment.getViewModel().updateHasActiveFilters();
        // Read back from the view model, so the logged count is exactly what was stored.
        final Integer roomsQuantity = this.fragment.getViewModel().filter.roomsQuantity;
        final String s = "no matter";
        String value = null;
        // Only a null quantity is logged as no matter. Otherwise the count is logged as decimal
        // text, so 3 becomes 3.
        if (roomsQuantity != null) {
            value = String.valueOf((int) roomsQuantity);
            if (value == null) {
                value = "no matter";
            }
        }
        // Each click gets a fresh random id, which is passed with 2000 to Analytics.Delayer
        // alongside the event.
        final String string = UUID.randomUUID().toString();
        v0.l.b.k.d(string, "UUID.randomUUID().toString()");
        final Analytics analytics = Analytics.eventLog;
        // Both branches log the same event with the label rooms quantity; they differ only in the
        // COUNT value.
        if (value != null) {
            analytics.logEvent(Analytics.ScreenName.FILTER, Analytics.EventName.CHANGE_FILTER, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[] { new kotlin.Pair<>(Analytics.EventParam.LABEL, "rooms quantity"), new kotlin.Pair<>(Analytics.EventParam.COUNT, value) }), new Analytics.Delayer(string, 2000L));
        }
        else {
            analytics.logEvent(Analytics.ScreenName.FILTER, Analytics.EventName.CHANGE_FILTER, kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[] { new kotlin.Pair<>(Analytics.EventParam.LABEL, "rooms quantity"), new kotlin.Pair<>(Analytics.EventParam.COUNT, s) }), new Analytics.Delayer(string, 2000L));
        }
    }
}
