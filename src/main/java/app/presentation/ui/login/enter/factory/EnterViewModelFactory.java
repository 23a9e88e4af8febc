/*
 * Builds EnterViewModel instances from a GetActivationCodeUseCase provider and an
 * ErrorMessageProvider provider; the field names do not match these types.
 */
package app.presentation.ui.login.enter.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetActivationCodeUseCase;

import ir.elrara.app.presentation.ui.login.enter.viewmodel.EnterViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class EnterViewModelFactory implements b {
    public final Provider<GetActivationCodeUseCase> repositoryProvider;
    public final Provider<ErrorMessageProvider> authServiceProvider;

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // extras is unused, and each call draws fresh values from both providers, so the
        // providers' scoping decides whether instances are shared.
        return new EnterViewModel(repositoryProvider.get(), authServiceProvider.get());
    }

    public EnterViewModelFactory(Provider<GetActivationCodeUseCase> repositoryProvider, Provider<ErrorMessageProvider> authServiceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.authServiceProvider = authServiceProvider;
    }
}
