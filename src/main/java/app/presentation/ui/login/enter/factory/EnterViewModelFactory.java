package app.presentation.ui.login.enter.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetActivationCodeUseCase;

import ir.elrara.app.presentation.ui.login.enter.viewmodel.EnterViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds an EnterViewModel from two providers; the z argument is ignored.
 */
public final class EnterViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<GetActivationCodeUseCase> repositoryProvider;
    public final t0.a.a<ErrorMessageProvider> authServiceProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each call asks both providers again, so every created view model gets whatever instances
        // they hand out at that moment.
        return new EnterViewModel(repositoryProvider.get(), authServiceProvider.get());
    }

    public EnterViewModelFactory(t0.a.a<GetActivationCodeUseCase> repositoryProvider, t0.a.a<ErrorMessageProvider> authServiceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.authServiceProvider = authServiceProvider;
    }
}
