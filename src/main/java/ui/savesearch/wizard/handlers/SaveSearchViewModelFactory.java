package ui.savesearch.wizard.handlers;

import app.core.common.ErrorMessageProvider;
import app.usecase.CreateSaveSearchUseCase;
import app.usecase.GetNotifyPath;
import app.usecase.GetSaveSearchList;
import app.usecase.UpdateSaveSearch;

import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a SaveSearchWizardViewModel from five providers.
 */
public final class SaveSearchViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<CreateSaveSearchUseCase> apiProvider;
    public final t0.a.a<GetSaveSearchList> userProvider;
    public final t0.a.a<GetNotifyPath> locationProvider;
    public final t0.a.a<UpdateSaveSearch> filterProvider;
    public final t0.a.a<ErrorMessageProvider> errorMapperProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Every creation calls get() on each provider; arguments follow constructor order: create,
        // list, notify path, update, error messages.
        return new SaveSearchWizardViewModel(apiProvider.get(),
                userProvider.get(),
                locationProvider.get(),
                filterProvider.get(),
                errorMapperProvider.get());
    }

    public SaveSearchViewModelFactory(t0.a.a<CreateSaveSearchUseCase> apiProvider, t0.a.a<GetSaveSearchList> userProvider, t0.a.a<GetNotifyPath> locationProvider, t0.a.a<UpdateSaveSearch> filterProvider, t0.a.a<ErrorMessageProvider> errorMapperProvider) {
        this.apiProvider = apiProvider;
        this.userProvider= userProvider;
        this.locationProvider = locationProvider;
        this.filterProvider = filterProvider;
        this.errorMapperProvider = errorMapperProvider;
    }
}
