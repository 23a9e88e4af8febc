/*
 * Creates SplashViewModel instances from three injected javax.inject Providers. Each call of a
 * asks every provider for a value and passes the three values to the SplashViewModel constructor.
 * The SavedStateHandle argument is not used.
 */
package ui.splash.viewmodel;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;

import ir.elrara.app.presentation.ui.splash.fragment.viewmodel.SplashViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SplashViewModelFactory
        implements b {
    public final Provider<ErrorMessageProvider> errorMapperProvider;
    public final Provider<GetConfigUseCase> apiProvider;
    public final Provider<PostDeviceLogUseCase> useCaseProvider;

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // The constructor takes the config use case, the device-log use case and the error
        // provider in that order, which differs from the field order.
        return new SplashViewModel(this.apiProvider.get(), this.useCaseProvider.get(),
                this.errorMapperProvider.get());
    }

    public SplashViewModelFactory(Provider<GetConfigUseCase> apiProvider,
                                  Provider<PostDeviceLogUseCase> useCaseProvider,
                                  Provider<ErrorMessageProvider> errorMapperProvider) {
        this.apiProvider = apiProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorMapperProvider = errorMapperProvider;
    }
}
