/*
 * Builds SaveSearchResultViewModel for Hilt's assisted view model creation. Each create call
 * fetches the four dependencies from their providers and passes them in the constructor's order:
 * GetSaveSearch, DeleteSaveSearchUseCase, GetCatalogByLocationUseCase, then ErrorMessageProvider.
 */
package savesearch.result.callback;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.core.common.ErrorMessageProvider;
import app.usecase.DeleteSaveSearchUseCase;
import app.usecase.GetCatalogByLocationUseCase;
import app.usecase.GetSaveSearch;

import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import javax.inject.Provider;

public final class SaveSearchResultViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Supplies the DeleteSaveSearchUseCase, which create passes as the second argument.
     */
    public final Provider<DeleteSaveSearchUseCase> dataSourceProvider;
    public final Provider<ErrorMessageProvider> errorParserProvider;
    public final Provider<GetSaveSearch> repositoryProvider;
    /**
     * Supplies the GetCatalogByLocationUseCase, which create passes as the third argument.
     */
    public final Provider<GetCatalogByLocationUseCase> serviceProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SaveSearchResultViewModel(this.repositoryProvider.get(), this.dataSourceProvider.get(), this.serviceProvider.get(), this.errorParserProvider.get());
    }

    public SaveSearchResultViewModelFactory(Provider<GetSaveSearch> repositoryProvider, Provider<DeleteSaveSearchUseCase> dataSourceProvider, Provider<GetCatalogByLocationUseCase> serviceProvider, Provider<ErrorMessageProvider> errorParserProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.errorParserProvider = errorParserProvider;
    }
}
