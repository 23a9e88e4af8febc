/*
 * Converts the WhatsApp link registration response into a LoadResult on the view model's linkData.
 * Success wraps the WhatsAppHashLink converted by CatalogHelpers.toWhatsAppHashLinkModel, or null
 * when the payload is missing. An error carries the first ApiError's message, or null when there
 * is none. Any other Result subtype posts nothing and just returns Unit.
 */
package app.visit.details.mapper;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.WhatsAppHashLinkModel;
import app.model.ApiError;
import app.model.Result;
import app.model.WhatsAppHashLink;

import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WhatsAppRegisterHandler extends Lambda implements Function1 {
    public final VisitDetailsViewModel $viewModel;

    public WhatsAppRegisterHandler(VisitDetailsViewModel visitDetailsViewModel) {
        super(1);
        this.$viewModel = visitDetailsViewModel;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "whatsAppRegisterResponse");
        String str = null;
        if (result instanceof Result.Success) {
            MutableLiveData<LoadResult<WhatsAppHashLinkModel>> linkData = this.$viewModel.linkData;
            LoadState loadState = LoadState.SUCCESS;
            WhatsAppHashLink whatsAppHashLink = (WhatsAppHashLink) ((Result.Success) result).data;
            // The conversion runs only on a non-null payload, so SUCCESS can arrive with null
            // data, and observers must check it before reading hashLink.
            linkData.setValue(new LoadResult<>(loadState, whatsAppHashLink != null ? CatalogHelpers.toWhatsAppHashLinkModel(whatsAppHashLink) : null, null, 0, 0, 28));
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<WhatsAppHashLinkModel>> linkData2 = this.$viewModel.linkData;
            LoadState loadState2 = LoadState.ERROR;
            // getOrNull at index 0 avoids an IndexOutOfBoundsException when the errors list is
            // empty.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            if (apiError != null) {
                str = apiError.message;
            }
            linkData2.setValue(new LoadResult<>(loadState2, null, str, 0, 0, 24));
        }
        return Unit.INSTANCE;
    }
}
