/*
 * Builds IxvoNexViewModel instances from four injected providers: the new-visits, old-visits and
 * send-status use cases plus an error message provider.
 */
package app.visit.catalog.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetNewVisits;
import app.usecase.GetOldVisits;
import app.usecase.SendVisitStatus;

import ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class IxvoNexViewModelFactory implements b {
    public final Provider<GetNewVisits> getNewVisitsUseCase;
    public final Provider<GetOldVisits> getOldVisitsUseCase;
    public final Provider<SendVisitStatus> sendVisitStatusUseCase;
    public final Provider<ErrorMessageProvider> exceptionParser;

    /**
     * The providers are stored unresolved; nothing is fetched from them until a view model is
     * built.
     */
    public IxvoNexViewModelFactory(Provider<GetNewVisits> aVar, Provider<GetOldVisits> aVar2, Provider<SendVisitStatus> aVar3, Provider<ErrorMessageProvider> aVar4) {
        this.getNewVisitsUseCase = aVar;
        this.getOldVisitsUseCase = aVar2;
        this.sendVisitStatusUseCase = aVar3;
        this.exceptionParser = aVar4;
    }

    @Override
    public ViewModel a(SavedStateHandle zVar) {
        // Each call takes a value from every provider and returns a new view model; the
        // SavedStateHandle argument is not used.
        return new IxvoNexViewModel(this.getNewVisitsUseCase.get(), this.getOldVisitsUseCase.get(), this.sendVisitStatusUseCase.get(), this.exceptionParser.get());
    }
}
