/*
 * Turns a WhatsApp registration Result into a LoadResult posted on the view model's mutableResult
 * live data. A success carries the mapped hash-link model and an error carries the first API
 * error's message. Any other Result subtype leaves the live data unchanged, and Unit is returned
 * so the class fits a Kotlin callback.
 */
package app.other.whatsapp;

import app.model.ApiError;
import app.model.Result;
import app.model.WhatsAppHashLink;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.WhatsAppHashLinkModel;
import ir.elrara.app.presentation.ui.other.viewmodel.OtherViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import app.catalog.details2.CatalogHelpers;

public final class RegisterResponseHandler extends Lambda implements Function1 {
    public final OtherViewModel viewModel;

    public RegisterResponseHandler(OtherViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        String str = null;
        MutableLiveData<LoadResult<WhatsAppHashLinkModel>> liveData;
        LoadState loadState;
        Result whatsAppRegisterResponse = (Result) p1;
        Intrinsics.checkNotNullParameter(whatsAppRegisterResponse, "whatsAppRegisterResponse");
        if (whatsAppRegisterResponse instanceof Result.Success) {
            liveData = this.viewModel.mutableResult;
            loadState = LoadState.SUCCESS;
            // A success whose payload is null still posts SUCCESS, only with null data, so
            // observers must handle a successful result without a model.
            WhatsAppHashLink data = (WhatsAppHashLink) ((Result.Success) whatsAppRegisterResponse).data;
            liveData.setValue(new LoadResult<>(loadState, data != null ? CatalogHelpers.toWhatsAppHashLinkModel(data) : null, null, 0, 0, 28));
        } else if (whatsAppRegisterResponse instanceof Result.Error) {
            liveData = this.viewModel.mutableResult;
            loadState = LoadState.ERROR;
            // getOrNull at index 0 yields null for an empty error list, so an ERROR with a null
            // message is posted instead of an exception being thrown.
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(((Result.Error) whatsAppRegisterResponse).errors, 0);
            if (firstError != null) {
                str = firstError.message;
            }
            liveData.setValue(new LoadResult<>(loadState, null, str, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
