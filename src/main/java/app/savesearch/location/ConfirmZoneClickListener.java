/*
 * Handles the confirm-zone click. It reads the polygon stored in the fragment's view model,
 * reports it to parentCallback if one is set, and stores it in the fragment's arguments under
 * ARG_COORDINATES.
 */
package app.savesearch.location;

import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;

import ui.savesearch.callbacks.PriceChartListener;

import java.util.List;

import kotlin.Pair;

public final class ConfirmZoneClickListener implements View.OnClickListener {
    public final SaveSearchLocationFragment fragment;

    public ConfirmZoneClickListener(SaveSearchLocationFragment saveSearchLocationFragment) {
        this.fragment = saveSearchLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        SaveSearchLocationFragment saveSearchLocationFragment = this.fragment;
        int defaultMode = SaveSearchLocationFragment.DEFAULT_MODE;
        List<? extends List<Double>> list = saveSearchLocationFragment.getViewModel().polygon;
        PriceChartListener priceChartListener = saveSearchLocationFragment.parentCallback;
        // A missing callback only skips the report; the arguments are still updated.
        if (priceChartListener != null) {
            priceChartListener.onPricesChanged(list);
        }
        Bundle arguments = saveSearchLocationFragment.getArguments();
        // A fragment created without arguments keeps no copy of the polygon.
        if (arguments != null) {
            arguments.putAll(BundleKt.bundleOf(new Pair<>("ARG_COORDINATES", list)));
        }
    }
}
