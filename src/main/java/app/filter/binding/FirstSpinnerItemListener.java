/*
 * Reacts to the start-area spinner. The chosen position becomes floorIndex and areaStartRange, and
 * the view model rebuilds and publishes its right-hand options. The end-area spinner is then moved
 * so it keeps pointing at the same area, because its positions are offset by floorIndex, as
 * SecondSpinnerItemListener shows.
 */
package app.filter.binding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ir.elrara.app.presentation.common.view.HichFilterSpinnerView;
import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import app.ui.filter.FilterOptions;

public final class FirstSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment fragment;
    public final HichFilterSpinnerView view;

    public FirstSpinnerItemListener(final HichFilterSpinnerView view, final FilterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, int n, final long n2) {
        v0.l.b.k.e(adapterView, "parent");
        final FilterViewModel viewModel = this.fragment.getViewModel();
        // Shift of the start index, applied to the end-area selection below
        final int indexShift = viewModel.floorIndex - n;
        viewModel.floorIndex = n;
        viewModel.filter.areaStartRange = FilterOptions.areaValues.get(viewModel.floorIndex);
        // Options are rebuilt from the new floorIndex before they are pushed to rightOptionsLive,
        // so observers receive the updated list.
        viewModel.updateRightOptions(viewModel.floorIndex);
        viewModel.rightOptionsLive.setValue(viewModel.rightOptions);
        viewModel.updateHasActiveFilters();
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.areaLabels.get(this.fragment.getViewModel().floorIndex));
        final Spinner endAreaSpinner = this.fragment.endAreaSpinner;
        // If endAreaSpinner is unset, the call ends here through throw null and the end spinner is
        // not touched.
        if (endAreaSpinner == null) {
            v0.l.b.k.k("endAreaSpinner");
            throw null;
        }
        n = endAreaSpinner.getSelectedItemPosition();
        // Position 0 on the end spinner carries no offset, so it is left alone. Example:
        // floorIndex goes from 2 to 4, giving a shift of -2; end position 5 (area 7) becomes 3,
        // and 3 plus 4 is still 7. Math.max keeps the result from falling to 0.
        if (n != 0) {
            final Spinner endAreaSpinner2 = this.fragment.endAreaSpinner;
            if (endAreaSpinner2 != null) {
                endAreaSpinner2.setSelection(Math.max(1, n + indexShift));
            } else {
                v0.l.b.k.k("endAreaSpinner");
                throw null;
            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        v0.l.b.k.e(adapterView, "parent");
        this.view.setPrimaryText$Address_2_0_9_release(FilterOptions.areaLabels.get(this.fragment.getViewModel().floorIndex));
    }
}
