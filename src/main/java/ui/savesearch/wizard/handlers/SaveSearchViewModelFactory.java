/*
 * Holds five javax.inject Providers. On each call to a, it asks every provider for an instance and
 * passes them in a fixed order to a new SaveSearchWizardViewModel. The SavedStateHandle argument
 * is never read.
 */
package ui.savesearch.wizard.handlers;

import app.core.common.ErrorMessageProvider;
import app.usecase.CreateSaveSearchUseCase;
import app.usecase.GetNotifyPath;
import app.usecase.GetSaveSearchList;
import app.usecase.UpdateSaveSearch;

import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class SaveSearchViewModelFactory implements p0.m.a.b {
    public final Provider<CreateSaveSearchUseCase> apiProvider;
    public final Provider<GetSaveSearchList> userProvider;
    public final Provider<GetNotifyPath> locationProvider;
    public final Provider<UpdateSaveSearch> filterProvider;
    public final Provider<ErrorMessageProvider> errorMapperProvider;

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // Each call builds a separate view model. The argument order must match the view model
        // constructor: the create use case, then the list, notify path, update and error
        // providers.
        return new SaveSearchWizardViewModel(apiProvider.get(),
                userProvider.get(),
                locationProvider.get(),
                filterProvider.get(),
                errorMapperProvider.get());
    }

    public SaveSearchViewModelFactory(Provider<CreateSaveSearchUseCase> apiProvider, Provider<GetSaveSearchList> userProvider, Provider<GetNotifyPath> locationProvider, Provider<UpdateSaveSearch> filterProvider, Provider<ErrorMessageProvider> errorMapperProvider) {
        // The constructor only stores the providers. Nothing is resolved until a is called.
        this.apiProvider = apiProvider;
        this.userProvider= userProvider;
        this.locationProvider = locationProvider;
        this.filterProvider = filterProvider;
        this.errorMapperProvider = errorMapperProvider;
    }
}
