/*
 * Builds CatalogDetailsViewModel instances from six injected providers: five use cases plus the
 * error message provider. Each creation pulls a value from every provider at that moment, so
 * whether dependencies are shared depends on how the providers were bound. The argument order in
 * the constructor call must match the view model's parameter order.
 */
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
import javax.inject.Provider;

public final class CatalogDetailsViewModelFactory implements p0.m.a.b {
    public final Provider<GetCatalogDetailsUseCase> catalogRepository;
    public final Provider<GetSimilarCatalogs> similarRepository;
    public final Provider<GetCustomerCatalogUseCase> reviewRepository;
    public final Provider<SendVisitStatus> settingsRepository;
    public final Provider<SendDealRequestUseCase> nearbyRepository;
    public final Provider<ErrorMessageProvider> errorParser;

    /**
     * Stores the providers without calling them, so no dependency is resolved until a view model
     * is requested.
     */
    public CatalogDetailsViewModelFactory(Provider<GetCatalogDetailsUseCase> catalogRepository, Provider<GetSimilarCatalogs> similarRepository, Provider<GetCustomerCatalogUseCase> reviewRepository, Provider<SendVisitStatus> settingsRepository, Provider<SendDealRequestUseCase> nearbyRepository, Provider<ErrorMessageProvider> errorParser) {
        this.catalogRepository = catalogRepository;
        this.similarRepository = similarRepository;
        this.reviewRepository = reviewRepository;
        this.settingsRepository = settingsRepository;
        this.nearbyRepository = nearbyRepository;
        this.errorParser = errorParser;
    }

    @Override // p0.m.a.b
    public ViewModel a(SavedStateHandle handle) {
        return new CatalogDetailsViewModel(this.catalogRepository.get(), this.similarRepository.get(), this.reviewRepository.get(), this.settingsRepository.get(), this.nearbyRepository.get(), this.errorParser.get());
    }
}
