/*
 * Turns an API Result into a LoadResult set on the view model's dealState LiveData. A successful
 * result with data becomes a SUCCESS state carrying a DealRequestResponseModel built from the
 * response code and message. An error result becomes an ERROR state carrying the first error's
 * message.
 */
package app.commission.viewmodel;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.DealRequestResponseModel;
import app.model.ApiError;
import app.model.DealResponseDto;
import app.model.Result;

import ir.elrara.app.presentation.ui.commissionMeter.viewModel.CommissionMeterViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ViewModelResultHandler extends Lambda implements Function1 {
    public final CommissionMeterViewModel viewModel;

    public ViewModelResultHandler(CommissionMeterViewModel commissionMeterViewModel) {
        super(1);
        this.viewModel = commissionMeterViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "apiResult");
        if (result instanceof Result.Success) {
            DealResponseDto dealResponseDto = (DealResponseDto) ((Result.Success) result).data;
            // A success whose data is null leaves dealState unchanged.
            if (dealResponseDto != null) {
                MutableLiveData<LoadResult<DealRequestResponseModel>> dealState = this.viewModel.dealState;
                LoadState loadState = LoadState.SUCCESS;
                k.e(dealResponseDto, "$this$toDealRequestResponseModel");
                dealState.setValue(new LoadResult<>(loadState, new DealRequestResponseModel(dealResponseDto.code, dealResponseDto.message), null, 0, 0, 28));
            }
        } else {
            if (result instanceof Result.Error) {
                // getOrNull returns null for an empty error list, so an error result with no
                // errors posts nothing, like any Result that is neither Success nor Error.
                ApiError firstError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
                if (firstError != null) {
                    this.viewModel.dealState.setValue(new LoadResult<>(LoadState.ERROR, null, firstError.message, 0, 0, 24));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
