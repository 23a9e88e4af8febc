package app.presentation.ui.login.verify.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.ActivateUserUseCase;
import app.usecase.GetActivationCodeUseCase;

import ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a VerifyViewModel from three providers; the z argument is ignored.
 */
public final class VerifyViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<GetActivationCodeUseCase> repositoryProvider;
    public final t0.a.a<ActivateUserUseCase> verifyServiceProvider;
    public final t0.a.a<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Providers are queried on every call, in constructor-argument order, so each view model
        // gets the instances current at creation time.
        return new VerifyViewModel(repositoryProvider.get(), verifyServiceProvider.get(), errorParserProvider.get());
    }

    public VerifyViewModelFactory(t0.a.a<GetActivationCodeUseCase> repositoryProvider, t0.a.a<ActivateUserUseCase> verifyServiceProvider, t0.a.a<ErrorMessageProvider> errorParserProvider) {
        this.repositoryProvider = repositoryProvider;
        this.verifyServiceProvider = verifyServiceProvider;
        this.errorParserProvider = errorParserProvider;
    }
}
