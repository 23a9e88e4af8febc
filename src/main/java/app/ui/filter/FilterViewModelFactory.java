/*
 * Creates a fresh FilterViewModel on each call to a, ignoring the SavedStateHandle it is passed.
 */
package app.ui.filter;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public final class FilterViewModelFactory implements b {
    @Override
    public ViewModel a(SavedStateHandle extras) {
        return new FilterViewModel();
    }
}
