/*
 * Turns a Result carrying a Commission into a LoadResult set on the shared view model's
 * commissionDetails LiveData. A success with data becomes SUCCESS holding a CommissionModel built
 * from the tenant, landlord and description fields. A success with null data, or a Result.Error,
 * becomes ERROR. Any other Result subtype sets nothing, and invoke returns Unit so the class can
 * act as a one-argument Kotlin function.
 */
package app.banner.mapper;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CommissionModel;
import app.model.ApiError;
import app.model.Commission;
import app.model.Result;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import androidx.lifecycle.MutableLiveData;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommissionResultObserver extends Lambda implements Function1 {
    public final SharedViewModel viewModel;

    public CommissionResultObserver(SharedViewModel sharedViewModel) {
        super(1);
        this.viewModel = sharedViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "it");
        if (result instanceof Result.Success) {
            Commission commission = (Commission) ((Result.Success) result).data;
            // A success whose payload is null is still reported as ERROR, and with no message,
            // because there is nothing to map.
            if (commission != null) {
                k.e(commission, "$this$toCommissionModel");
                this.viewModel.commissionDetails.setValue(new LoadResult<>(LoadState.SUCCESS, new CommissionModel(commission.tenant, commission.landlord, commission.description), null, 0, 0, 28));
            } else {
                this.viewModel.commissionDetails.setValue(new LoadResult<>(LoadState.ERROR, null, null, 0, 0, 30));
            }
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<CommissionModel>> commissionDetails = this.viewModel.commissionDetails;
            LoadState loadState = LoadState.ERROR;
            // getOrNull returns null for an empty errors list, so an error with no entries posts
            // ERROR with a null message instead of throwing.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            commissionDetails.setValue(new LoadResult<>(loadState, null, apiError != null ? apiError.message : null, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
