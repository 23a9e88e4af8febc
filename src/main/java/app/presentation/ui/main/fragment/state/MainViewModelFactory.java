/*
 * Assisted factory that builds a MainViewModel around a GetOldVisits instance taken from an
 * injected provider.
 */
package app.presentation.ui.main.fragment.state;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.usecase.GetOldVisits;

import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<GetOldVisits> repositoryProvider;

    public MainViewModelFactory(Provider<GetOldVisits> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The provider is queried on every create call, so each new view model gets whatever
        // instance it returns at that moment.
        return new MainViewModel(this.repositoryProvider.get());
    }
}
