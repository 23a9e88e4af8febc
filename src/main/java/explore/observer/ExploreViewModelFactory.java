package explore.observer;

import app.usecase.GetCatalogByLocationUseCase;
import app.usecase.GetCatalogUseCase;
import app.usecase.GetSaveSearchList;
import app.core.common.ErrorMessageProvider;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds an ExploreViewModel from one get on each of the four providers per call; the handle is
 * not used.
 */
public final class ExploreViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<GetCatalogUseCase> searchProvider;
    public final t0.a.a<GetCatalogByLocationUseCase> catalogProvider;
    public final t0.a.a<GetSaveSearchList> useCaseProvider;
    public final t0.a.a<ErrorMessageProvider> errorParserProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order must match the ExploreViewModel constructor: search, catalog,
        // saved-search list, error parser.
        return new ExploreViewModel(searchProvider.get(), catalogProvider.get(), useCaseProvider.get(), errorParserProvider.get());
    }

    public ExploreViewModelFactory(t0.a.a<GetCatalogUseCase> searchProvider, t0.a.a<GetCatalogByLocationUseCase> catalogProvider, t0.a.a<GetSaveSearchList> useCaseProvider, t0.a.a<ErrorMessageProvider> errorParserProvider) {
        this.searchProvider = searchProvider;
        this.catalogProvider = catalogProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorParserProvider = errorParserProvider;
    }
}
