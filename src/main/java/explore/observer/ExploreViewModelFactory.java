/*
 * Holds four providers and builds an ExploreViewModel from them on each call to a.
 */
package explore.observer;

import app.usecase.GetCatalogByLocationUseCase;
import app.usecase.GetCatalogUseCase;
import app.usecase.GetSaveSearchList;
import app.core.common.ErrorMessageProvider;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class ExploreViewModelFactory implements p0.m.a.b {
    public final Provider<GetCatalogUseCase> searchProvider;
    public final Provider<GetCatalogByLocationUseCase> catalogProvider;
    public final Provider<GetSaveSearchList> useCaseProvider;
    public final Provider<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // Each call asks every provider for a value at that moment, in constructor order: catalog
        // use case, catalog-by-location use case, saved-search list and error message provider.
        return new ExploreViewModel(searchProvider.get(), catalogProvider.get(), useCaseProvider.get(), errorParserProvider.get());
    }

    /**
     * The providers are stored as given and not read until a is called, so the dependencies are
     * resolved only then.
     */
    public ExploreViewModelFactory(Provider<GetCatalogUseCase> searchProvider, Provider<GetCatalogByLocationUseCase> catalogProvider, Provider<GetSaveSearchList> useCaseProvider, Provider<ErrorMessageProvider> errorParserProvider) {
        this.searchProvider = searchProvider;
        this.catalogProvider = catalogProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorParserProvider = errorParserProvider;
    }
}
