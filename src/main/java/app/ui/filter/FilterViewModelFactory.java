package app.ui.filter;

import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Ignores the extras and always builds a fresh FilterViewModel.
 */
public final class FilterViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new FilterViewModel();
    }
}
