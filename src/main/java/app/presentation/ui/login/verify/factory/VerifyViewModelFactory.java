/*
 * Creates VerifyViewModel from three injected providers: the activation-code use case, the
 * user-activation use case and the error message provider.
 */
package app.presentation.ui.login.verify.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.ActivateUserUseCase;
import app.usecase.GetActivationCodeUseCase;

import ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class VerifyViewModelFactory implements b {
    public final Provider<GetActivationCodeUseCase> repositoryProvider;
    public final Provider<ActivateUserUseCase> verifyServiceProvider;
    public final Provider<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // extras is not used, and each call draws new values from all three providers in
        // constructor order, so each view model gets whatever instances the providers hand out.
        return new VerifyViewModel(repositoryProvider.get(), verifyServiceProvider.get(), errorParserProvider.get());
    }

    public VerifyViewModelFactory(Provider<GetActivationCodeUseCase> repositoryProvider, Provider<ActivateUserUseCase> verifyServiceProvider, Provider<ErrorMessageProvider> errorParserProvider) {
        this.repositoryProvider = repositoryProvider;
        this.verifyServiceProvider = verifyServiceProvider;
        this.errorParserProvider = errorParserProvider;
    }
}
