/*
 * Hilt assisted factory for the save-search location screen; each create call returns a new
 * SaveSearchLocationViewModel built without arguments.
 */
package ir.elrara.app.presentation.ui.savesearch.location.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ir.elrara.app.presentation.ui.savesearch.location.viewmodel.SaveSearchLocationViewModel;

public final class SaveSearchLocationViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SaveSearchLocationViewModel();
    }
}
