/*
 * Turns the outcome of the verified-status request into a LoadResult posted on the view model's
 * resultData. A success carries the verified payload mapped to a VerifiedModel, and an error
 * carries the message of the first ApiError. Any other Result kind posts nothing.
 */
package app.visit.details.mapper;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;
import app.model.Verified;
import app.visit.details.model.VerifiedModel;

import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VerifiedModelHandler extends Lambda implements Function1 {
    public final VisitDetailsViewModel $viewModel;

    public VerifiedModelHandler(VisitDetailsViewModel visitDetailsViewModel) {
        super(1);
        this.$viewModel = visitDetailsViewModel;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "it");
        // Both stay null unless a branch fills them, so a success with no payload posts SUCCESS
        // with null data, and an error with an empty error list posts ERROR with no message.
        String str = null;
        VerifiedModel verifiedModel = null;
        if (result instanceof Result.Success) {
            MutableLiveData<LoadResult<VerifiedModel>> tVar = this.$viewModel.resultData;
            LoadState loadState = LoadState.SUCCESS;
            Verified verified = (Verified) ((Result.Success) result).data;
            if (verified != null) {
                k.e(verified, "$this$toVerifiedModel");
                // Only hasVisit is copied across, and a null hasVisit stays null in the model.
                verifiedModel = new VerifiedModel(verified.hasVisit);
            }
            tVar.setValue(new LoadResult<>(loadState, verifiedModel, null, 0, 0, 28));
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<VerifiedModel>> tVar2 = this.$viewModel.resultData;
            LoadState loadState2 = LoadState.ERROR;
            // getOrNull yields null for an empty list instead of throwing, which leaves str null.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            if (apiError != null) {
                str = apiError.message;
            }
            tVar2.setValue(new LoadResult<>(loadState2, null, str, 0, 0, 24));
        }
        return Unit.INSTANCE;
    }
}
