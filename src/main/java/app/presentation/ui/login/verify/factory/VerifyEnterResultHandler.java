/*
 * Callback that turns a Result into a LoadResult on the view model's mutableStatus. A success
 * converts its SaveSearchResult payload with m2.toResponseModel, an error keeps only the first
 * ApiError's message, and any other Result subtype leaves the status unchanged.
 */
package app.presentation.ui.login.verify.factory;

import app.api.response.ResponseModel2;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;
import app.model.SaveSearchResult;

import ir.elrara.app.presentation.ui.login.verify.viewmodel.VerifyViewModel;

import java.util.List;

import app.catalog.details2.m2;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VerifyEnterResultHandler extends Lambda implements Function1 {
    public final VerifyViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result enterResult = (Result) value;
        k.e(enterResult, "enterResult");
        if (enterResult instanceof Result.Success) {
            SaveSearchResult data = (SaveSearchResult) ((Result.Success) enterResult).data;
            // A null payload still yields a SUCCESS result, only with a null model.
            ResponseModel2 model = data != null ? m2.toResponseModel(data) : null;
            this.viewModel.mutableStatus.setValue(new LoadResult<>(LoadState.SUCCESS, model, null, 0, 0, 28));
        } else if (enterResult instanceof Result.Error) {
            List<ApiError> errors = ((Result.Error) enterResult).errors;
            // Because of getOrNull, an empty error list gives a null message instead of throwing.
            ApiError error = CollectionsKt.getOrNull(errors, 0);
            String message = error != null ? error.message : null;
            this.viewModel.mutableStatus.setValue(new LoadResult<>(LoadState.ERROR, null, message, 0, 0, 26));
        }

        // Always returns Unit.INSTANCE, whatever the outcome.
        return Unit.INSTANCE;
    }

    public VerifyEnterResultHandler(VerifyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
