/*
 * Builds a LoginWizardViewModel from three injected providers: the config use case, the device-log
 * use case and the error message provider. Each call to a takes a value from every provider, so
 * whether instances are shared depends on how those providers are bound.
 */
package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;

import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class LoginWizardViewModelFactory implements b {
    /**
     * Holds the GetConfigUseCase provider; configProvider holds the PostDeviceLogUseCase provider.
     */
    public final Provider<GetConfigUseCase> serviceProvider;
    public final Provider<PostDeviceLogUseCase> configProvider;
    public final Provider<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new LoginWizardViewModel((GetConfigUseCase)serviceProvider.get(), (PostDeviceLogUseCase)configProvider.get(), (ErrorMessageProvider)errorParserProvider.get());
    }

    public LoginWizardViewModelFactory(Provider<GetConfigUseCase> getConfigUC, Provider<PostDeviceLogUseCase> postDeviceLogUC, Provider<ErrorMessageProvider> errorParser) {
        serviceProvider = getConfigUC;
        configProvider = postDeviceLogUC;
        errorParserProvider = errorParser;
    }
}
