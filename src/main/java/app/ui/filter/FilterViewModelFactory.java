package app.ui.filter;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import p0.m.a.b;
import p0.p.b0;
import p0.p.z;

/**
 * Ignores the extras and always builds a fresh FilterViewModel.
 */
public final class FilterViewModelFactory implements b {
    @Override
    public b0 a(z extras) {
        return new FilterViewModel();
    }
}
