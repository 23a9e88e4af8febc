/*
 * Reacts to the end-area spinner, whose positions after 0 are offset by floorIndex. The chosen
 * position is turned into an areaIndex, which sets areaEndRange, rebuilds and publishes the
 * left-hand options, and drives the label.
 */
package app.filter.binding;

import android.view.View;
import android.widget.AdapterView;

import ir.elrara.app.presentation.common.view.HichFilterSpinnerView;
import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import app.ui.filter.FilterOptions;

public final class SecondSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment fragment;
    public final HichFilterSpinnerView view;

    public SecondSpinnerItemListener(final HichFilterSpinnerView view, final FilterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, int n, final long n2) {
        v0.l.b.k.e(adapterView, "parent");
        final FilterViewModel viewModel = this.fragment.getViewModel();
        if (n != 0) {
            // Example: with floorIndex 3, position 2 becomes areaIndex 5, while position 0 stays 0
            // and skips the offset.
            n += viewModel.floorIndex;
        }
        viewModel.areaIndex = n;
        viewModel.filter.areaEndRange = FilterOptions.areaValues.get(n);
        // Left options are rebuilt from the new areaIndex before they reach leftOptionsLive.
        viewModel.updateLeftOptions(viewModel.areaIndex);
        viewModel.leftOptionsLive.setValue(viewModel.leftOptions);
        viewModel.updateHasActiveFilters();
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.areaLabels.get(this.fragment.getViewModel().areaIndex));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        v0.l.b.k.e(adapterView, "parent");
        // With no selection, the label is restored from the stored areaIndex.
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.areaLabels.get(this.fragment.getViewModel().areaIndex));
    }
}
