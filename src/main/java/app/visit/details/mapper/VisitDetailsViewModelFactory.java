package app.visit.details.mapper;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetWhatsAppSupportLinkUseCase;
import app.usecase.SendVisitStatus;
import app.usecase.GetSimilarCatalogs;
import app.usecase.GetVerifiedStatus;

import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import t0.a.a;

/**
 * Builds VisitDetailsViewModel and calls get() on every provider each time one is created. The
 * argument is not used.
 */
public final class VisitDetailsViewModelFactory implements ViewModelAssistedFactory {
    public final a<ErrorMessageProvider> parserProvider;
    public final a<GetSimilarCatalogs> visitActionsProvider;
    public final a<GetVerifiedStatus> visitsProvider;
    public final a<SendVisitStatus> visitTimeProvider;
    public final a<GetWhatsAppSupportLinkUseCase> whatsAppProvider;

    /**
     * The providers arrive in the view model's argument order: verified status, similar catalogs,
     * WhatsApp link, visit status, error parser.
     */
    public VisitDetailsViewModelFactory(a<GetVerifiedStatus> aVar, a<GetSimilarCatalogs> aVar2, a<GetWhatsAppSupportLinkUseCase> aVar3, a<SendVisitStatus> aVar4, a<ErrorMessageProvider> aVar5) {
        this.visitsProvider = aVar;
        this.visitActionsProvider = aVar2;
        this.whatsAppProvider = aVar3;
        this.visitTimeProvider = aVar4;
        this.parserProvider = aVar5;
    }

    @Override // p0.m.a.b
    public ViewModel create(SavedStateHandle zVar) {
        return new VisitDetailsViewModel(this.visitsProvider.get(), this.visitActionsProvider.get(), this.whatsAppProvider.get(), this.visitTimeProvider.get(), this.parserProvider.get());
    }
}
