/*
 * Assisted factory that builds a new UpdateViewModel on each create call and ignores the
 * SavedStateHandle.
 */
package app.di.update;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ir.elrara.app.presentation.ui.update.viewmodel.UpdateViewModel;

public final class UpdateViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new UpdateViewModel();
    }
}
