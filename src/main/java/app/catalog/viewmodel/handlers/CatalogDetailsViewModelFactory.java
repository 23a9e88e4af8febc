package app.catalog.viewmodel.handlers;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetCatalogDetailsUseCase;
import app.usecase.GetCustomerCatalogUseCase;
import app.usecase.GetSimilarCatalogs;
import app.usecase.SendDealRequestUseCase;
import app.usecase.SendVisitStatus;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Keeps one provider for each dependency and resolves them only when a view model is requested,
 * not in the constructor.
 */
public final class CatalogDetailsViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<GetCatalogDetailsUseCase> catalogRepository;
    public final t0.a.a<GetSimilarCatalogs> similarRepository;
    public final t0.a.a<GetCustomerCatalogUseCase> reviewRepository;
    public final t0.a.a<SendVisitStatus> settingsRepository;
    public final t0.a.a<SendDealRequestUseCase> nearbyRepository;
    public final t0.a.a<ErrorMessageProvider> errorParser;

    public CatalogDetailsViewModelFactory(t0.a.a<GetCatalogDetailsUseCase> catalogRepository, t0.a.a<GetSimilarCatalogs> similarRepository, t0.a.a<GetCustomerCatalogUseCase> reviewRepository, t0.a.a<SendVisitStatus> settingsRepository, t0.a.a<SendDealRequestUseCase> nearbyRepository, t0.a.a<ErrorMessageProvider> errorParser) {
        this.catalogRepository = catalogRepository;
        this.similarRepository = similarRepository;
        this.reviewRepository = reviewRepository;
        this.settingsRepository = settingsRepository;
        this.nearbyRepository = nearbyRepository;
        this.errorParser = errorParser;
    }

    @Override // p0.m.a.b
    public ViewModel create(SavedStateHandle handle) {
        // The arguments follow the CatalogDetailsViewModel constructor order: details, similar
        // catalogs, customer catalog, visit status, deal request, error provider. The handle is
        // not used.
        return new CatalogDetailsViewModel(this.catalogRepository.get(), this.similarRepository.get(), this.reviewRepository.get(), this.settingsRepository.get(), this.nearbyRepository.get(), this.errorParser.get());
    }
}
