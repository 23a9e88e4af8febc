/*
 * One-argument function that takes a selected index and looks it up in
 * FilterOptions.depositValues. It stores the result as mortgageFilter and the index as
 * fromValueIndex, publishes the value through minValue, and recomputes the active-filter flag.
 */
package app.filter.binding;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import app.ui.filter.FilterOptions;

public final class PriceSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterFragment fragment;

    public PriceSelector(final FilterFragment filterFragment) {
        super(1);
        this.fragment = filterFragment;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke(((Number) o).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(final int fromValueIndex) {
        final FilterViewModel viewModel = this.fragment.getViewModel();
        // An index outside depositValues throws from get before any state changes.
        viewModel.filter.mortgageFilter = FilterOptions.depositValues.get(fromValueIndex);
        viewModel.fromValueIndex = fromValueIndex;
        viewModel.minValue.setValue(viewModel.filter.mortgageFilter);
        viewModel.updateHasActiveFilters();
    }
}
