/*
 * Reacts to a spinner selection. The position indexes ageLabels for the shown text and ageValues
 * for the filter's buildingAge, and the view model keeps it as roomIndex.
 */
package app.filter.binding;

import android.view.View;
import android.widget.AdapterView;

import ir.elrara.app.presentation.common.view.HichFilterSpinnerView;
import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import app.ui.filter.FilterOptions;

public final class ThirdSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment fragment;
    public final HichFilterSpinnerView view;

    public ThirdSpinnerItemListener(final HichFilterSpinnerView view, final FilterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        v0.l.b.k.e(adapterView, "parent");
        // The position is used unshifted, so ageLabels and ageValues must line up with the
        // spinner's items. The label is set before the view model changes.
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.ageLabels.get(n));
        final FilterViewModel viewModel = this.fragment.getViewModel();
        viewModel.filter.buildingAge = FilterOptions.ageValues.get(n);
        viewModel.roomIndex = n;
        viewModel.updateHasActiveFilters();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        v0.l.b.k.e(adapterView, "parent");
        // Without a selection, the label falls back to the stored roomIndex.
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.ageLabels.get(this.fragment.getViewModel().roomIndex));
    }
}
