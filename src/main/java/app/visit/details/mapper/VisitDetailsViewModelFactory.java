/*
 * Builds VisitDetailsViewModel instances from five injected Providers, one per dependency. The
 * constructor only stores the providers; each call to a pulls a value from every provider and
 * hands them to the view model constructor in a fixed order.
 */
package app.visit.details.mapper;

import app.core.common.ErrorMessageProvider;
import app.usecase.GetWhatsAppSupportLinkUseCase;
import app.usecase.SendVisitStatus;
import app.usecase.GetSimilarCatalogs;
import app.usecase.GetVerifiedStatus;

import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;

import p0.m.a.b;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class VisitDetailsViewModelFactory implements b {
    public final Provider<ErrorMessageProvider> parserProvider;
    public final Provider<GetSimilarCatalogs> visitActionsProvider;
    public final Provider<GetVerifiedStatus> visitsProvider;
    public final Provider<SendVisitStatus> visitTimeProvider;
    public final Provider<GetWhatsAppSupportLinkUseCase> whatsAppProvider;

    /**
     * Parameter order is verified status, similar catalogs, WhatsApp link, visit status, error
     * messages; the field names differ from the types they hold, so map by position when editing.
     */
    public VisitDetailsViewModelFactory(Provider<GetVerifiedStatus> aVar, Provider<GetSimilarCatalogs> aVar2, Provider<GetWhatsAppSupportLinkUseCase> aVar3, Provider<SendVisitStatus> aVar4, Provider<ErrorMessageProvider> aVar5) {
        this.visitsProvider = aVar;
        this.visitActionsProvider = aVar2;
        this.whatsAppProvider = aVar3;
        this.visitTimeProvider = aVar4;
        this.parserProvider = aVar5;
    }

    @Override // p0.m.a.b
    public ViewModel a(SavedStateHandle zVar) {
        return new VisitDetailsViewModel(this.visitsProvider.get(), this.visitActionsProvider.get(), this.whatsAppProvider.get(), this.visitTimeProvider.get(), this.parserProvider.get());
    }
}
