/*
 * Maps the result of a customer catalog request into a LoadResult on the view model's
 * customerCatalog live data. A success carrying a visit is converted to a customer catalog model
 * and marked SUCCESS, while a success with no data becomes NOT_FOUND. An error whose first
 * ApiError code is 404 becomes NOT_FOUND with that error's message. Any other error becomes ERROR
 * with the first message, or null if there is none. Result types other than success or error leave
 * the live data unchanged.
 */
package app.catalog.viewmodel.handlers;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CustomerCatalogModel;
import app.model.ApiError;
import app.model.Result;
import app.model.Visit;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import androidx.lifecycle.MutableLiveData;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatalogDetailResultHandler extends Lambda implements Function1 {
    public final CatalogDetailsViewModel this$0;

    public CatalogDetailResultHandler(CatalogDetailsViewModel catalogDetailsViewModel) {
        super(1);
        this.this$0 = catalogDetailsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        k.e(result, "it");
        if (result instanceof Result.Success) {
            this.this$0.customerCatalog.setValue(((Result.Success) result).data != null ? new LoadResult<>(LoadState.SUCCESS, CatalogHelpers.toCustomerCatalogModel((Visit) ((Result.Success) result).data), null, 0, 0, 28) : new LoadResult<>(LoadState.NOT_FOUND, null, null, 0, 0, 30));
        } else if (result instanceof Result.Error) {
            // getOrNull guards against an empty errors list; a missing first error yields a null
            // code, so control falls through to the ERROR branch.
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            Integer code = firstError != null ? firstError.code : null;
            // A not-found response is reported as not found
            if (code != null && code.intValue() == 404) {
                MutableLiveData<LoadResult<CustomerCatalogModel>> liveData = this.this$0.customerCatalog;
                LoadState loadState = LoadState.NOT_FOUND;
                ApiError unauthorizedError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
                liveData.setValue(new LoadResult<>(loadState, null, unauthorizedError != null ? unauthorizedError.message : null, 0, 0, 26));
                // Returning here stops the ERROR update below from overwriting the NOT_FOUND value
                // just set.
                return Unit.INSTANCE;
            }
            MutableLiveData<LoadResult<CustomerCatalogModel>> errorLiveData = this.this$0.customerCatalog;
            LoadState errorState = LoadState.ERROR;
            ApiError otherError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            errorLiveData.setValue(new LoadResult<>(errorState, null, otherError != null ? otherError.message : null, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
