/*
 * Turns a deal request result into a LoadResult on the view model's dealRequestResult live data. A
 * success copies the response code and message into a DealRequestResponseModel and posts SUCCESS.
 * An error posts ERROR with the first ApiError message.
 */
package app.catalog.viewmodel.handlers;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.DealRequestResponseModel;
import app.model.ApiError;
import app.model.DealResponseDto;
import app.model.Result;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DealRequestResultHandler extends Lambda implements Function1 {
    public final CatalogDetailsViewModel this$0;

    public DealRequestResultHandler(CatalogDetailsViewModel catalogDetailsViewModel) {
        super(1);
        this.this$0 = catalogDetailsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        k.e(result, "apiResult");
        if (result instanceof Result.Success) {
            DealResponseDto dealResponseDto = (DealResponseDto) ((Result.Success) result).data;
            // A success with null data posts nothing, so observers keep whatever value was last
            // set.
            if (dealResponseDto != null) {
                k.e(dealResponseDto, "$this$toDealRequestResponseModel");
                DealRequestResponseModel responseModel = new DealRequestResponseModel(dealResponseDto.code, dealResponseDto.message);
                this.this$0.dealRequestResult.setValue(new LoadResult<>(LoadState.SUCCESS, responseModel, null, 0, 0, 28));
            }
        } else if (result instanceof Result.Error) {
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            // An error with an empty errors list also posts nothing, unlike the catalog handlers,
            // which post ERROR with a null message.
            if (firstError != null) {
                this.this$0.dealRequestResult.setValue(new LoadResult<>(LoadState.ERROR, null, firstError.message, 0, 0, 24));
            }
        }
        return Unit.INSTANCE;
    }
}
