package ir.elrara.app.presentation.ui.login.wizard.viewmodel.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetConfigUseCase;
import app.usecase.PostDeviceLogUseCase;

import ir.elrara.app.presentation.ui.login.wizard.viewModel.LoginWizardViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import t0.a.a;

/**
 * Builds LoginWizardViewModel from providers. The field names do not match their types, so the
 * constructor argument order decides the wiring.
 */
public final class LoginWizardViewModelFactory implements ViewModelAssistedFactory {
    public final a<GetConfigUseCase> serviceProvider;
    public final a<PostDeviceLogUseCase> configProvider;
    public final a<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // get is called on every create, and the handle is unused. Provider scoping decides
        // whether use cases are shared.
        return new LoginWizardViewModel((GetConfigUseCase)serviceProvider.get(), (PostDeviceLogUseCase)configProvider.get(), (ErrorMessageProvider)errorParserProvider.get());
    }

    public LoginWizardViewModelFactory(a<GetConfigUseCase> getConfigUC, a<PostDeviceLogUseCase> postDeviceLogUC, a<ErrorMessageProvider> errorParser) {
        serviceProvider = getConfigUC;
        configProvider = postDeviceLogUC;
        errorParserProvider = errorParser;
    }
}
