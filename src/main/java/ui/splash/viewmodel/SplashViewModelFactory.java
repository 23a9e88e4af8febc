package ui.splash.viewmodel;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;

import ir.elrara.app.presentation.ui.splash.fragment.viewmodel.SplashViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import t0.a.a;

/**
 * Each creation fetches one instance from each of the three providers. Whether those are new or
 * shared depends on how the providers are bound.
 */
public final class SplashViewModelFactory
        implements ViewModelAssistedFactory {
    public final a<ErrorMessageProvider> errorMapperProvider;
    public final a<GetConfigUseCase> apiProvider;
    public final a<PostDeviceLogUseCase> useCaseProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Argument order must match the constructor: config use case, device-log use case, error
        // provider.
        return new SplashViewModel(this.apiProvider.get(), this.useCaseProvider.get(),
                this.errorMapperProvider.get());
    }

    public SplashViewModelFactory(a<GetConfigUseCase> apiProvider,
                                  a<PostDeviceLogUseCase> useCaseProvider,
                                  a<ErrorMessageProvider> errorMapperProvider) {
        this.apiProvider = apiProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorMapperProvider = errorMapperProvider;
    }
}
