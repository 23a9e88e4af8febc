/*
 * Handles a selected index as a Kotlin one-argument function: it looks the index up in
 * FilterOptions.rentValues, stores the result as the filter's monthlyRentFilter and the index as
 * toValueIndex, publishes the value through maxValue, then recomputes whether any filter is
 * active.
 */
package app.filter.binding;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import app.ui.filter.FilterOptions;

public final class BuildingAgeSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterFragment fragment;

    public BuildingAgeSelector(final FilterFragment filterFragment) {
        super(1);
        this.fragment = filterFragment;
    }

    @Override
    public Object invoke(final Object o) {
        // Unboxes the index through Number, so any argument that is not a Number fails with a
        // ClassCastException.
        this.invoke(((Number) o).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(final int toValueIndex) {
        final FilterViewModel viewModel = this.fragment.getViewModel();
        viewModel.filter.monthlyRentFilter = FilterOptions.rentValues.get(toValueIndex);
        viewModel.toValueIndex = toValueIndex;
        viewModel.maxValue.setValue(viewModel.filter.monthlyRentFilter);
        viewModel.updateHasActiveFilters();
    }
}
