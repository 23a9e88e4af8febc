/*
 * Builds TelviroViewModel for Hilt's assisted view model factory. It pulls the visit schedule, new
 * visit, Telviro use case and error message dependencies from injected providers and passes them
 * to the view model constructor in that order.
 */
package app.telviro.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.core.common.ErrorMessageProvider;
import app.usecase.TelviroUseCase;
import app.usecase.GetNewVisits;
import app.usecase.GetVisitSchedules;

import ir.elrara.app.presentation.ui.telviro.main.viewmodel.TelviroViewModel;

import javax.inject.Provider;

/**
 * Creates TelviroViewModel from providers. Every create call takes fresh instances from each
 * provider, so each binding's scope decides whether view models share them.
 */
public final class TelviroViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<GetVisitSchedules> getVisitSchedulesProvider;
    public final Provider<GetNewVisits> getNewVisitsProvider;
    public final Provider<TelviroUseCase> telviroUseCaseProvider;
    public final Provider<ErrorMessageProvider> errorMessageProviderProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The argument order must match TelviroViewModel's constructor, or the wrong dependency
        // lands in each parameter.
        return new TelviroViewModel(getVisitSchedulesProvider.get(), getNewVisitsProvider.get(), telviroUseCaseProvider.get(), errorMessageProviderProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until create runs, so building the factory
     * creates no use case.
     */
    public TelviroViewModelFactory(Provider<GetVisitSchedules> getVisitSchedulesProvider,
                                     Provider<GetNewVisits> getNewVisitsProvider,
                                     Provider<TelviroUseCase> telviroUseCaseProvider,
                                     Provider<ErrorMessageProvider> errorMessageProviderProvider) {
        this.getVisitSchedulesProvider = getVisitSchedulesProvider;
        this.getNewVisitsProvider = getNewVisitsProvider;
        this.telviroUseCaseProvider = telviroUseCaseProvider;
        this.errorMessageProviderProvider = errorMessageProviderProvider;
    }
}
