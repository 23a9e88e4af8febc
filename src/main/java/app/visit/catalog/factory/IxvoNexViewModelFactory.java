package app.visit.catalog.factory;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetNewVisits;
import app.usecase.GetOldVisits;
import app.usecase.SendVisitStatus;

import ir.elrara.app.presentation.ui.ixvoNex.main.viewModel.IxvoNexViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds the visit management view model from the four providers.
 */
public final class IxvoNexViewModelFactory implements ViewModelAssistedFactory {
    public final t0.a.a<GetNewVisits> getNewVisitsUseCase;
    public final t0.a.a<GetOldVisits> getOldVisitsUseCase;
    public final t0.a.a<SendVisitStatus> sendVisitStatusUseCase;
    public final t0.a.a<ErrorMessageProvider> exceptionParser;

    public IxvoNexViewModelFactory(t0.a.a<GetNewVisits> aVar, t0.a.a<GetOldVisits> aVar2, t0.a.a<SendVisitStatus> aVar3, t0.a.a<ErrorMessageProvider> aVar4) {
        this.getNewVisitsUseCase = aVar;
        this.getOldVisitsUseCase = aVar2;
        this.sendVisitStatusUseCase = aVar3;
        this.exceptionParser = aVar4;
    }

    /**
     * The argument is ignored. get() is called on each provider every time a view model is
     * created, in the order the constructor expects.
     */
    @Override
    public ViewModel create(SavedStateHandle zVar) {
        return new IxvoNexViewModel(this.getNewVisitsUseCase.get(), this.getOldVisitsUseCase.get(), this.sendVisitStatusUseCase.get(), this.exceptionParser.get());
    }
}
