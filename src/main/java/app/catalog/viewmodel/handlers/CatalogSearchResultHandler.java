/*
 * Maps the result of a similar-catalogs request onto the view model's similarCatalogs live data.
 * An error sets ERROR with the first ApiError message, or null when the list is empty. A success
 * whose meta total_count matches 0 sets NOT_FOUND, and any other success sets SUCCESS with the
 * data converted to catalog models.
 */
package app.catalog.viewmodel.handlers;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CatalogModel;
import app.model.ApiError;
import app.model.Result;

import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatalogSearchResultHandler extends Lambda implements Function1 {
    public final CatalogDetailsViewModel this$0;

    public CatalogSearchResultHandler(CatalogDetailsViewModel catalogDetailsViewModel) {
        super(1);
        this.this$0 = catalogDetailsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        k.e(result, "result");
        // A result that is neither success nor error falls through without setting anything, so
        // observers keep the previous value.
        if (!(result instanceof Result.Success)) {
            if (result instanceof Result.Error) {
                MutableLiveData<LoadResult<List<CatalogModel>>> liveData = this.this$0.similarCatalogs;
                LoadState loadState = LoadState.ERROR;
                Result.Error error = (Result.Error) result;
                ApiError firstError = (ApiError) CollectionsKt.getOrNull(error.errors, 0);
                liveData.setValue(new LoadResult<>(loadState, null, firstError != null ? firstError.message : null, 0, 0, 26));
            }
        } else if (k.a(((Result.Success) result).meta != null ? ((Result.Success) result).meta.get("total_count") : null, 0)) {
            this.this$0.similarCatalogs.setValue(new LoadResult<>(LoadState.NOT_FOUND, null, null, 0, 0, 30));
        } else {
            List list = (List) ((Result.Success) result).data;
            // A null data list still produces SUCCESS, with null content rather than an empty
            // list.
            this.this$0.similarCatalogs.setValue(new LoadResult<>(LoadState.SUCCESS, list != null ? CatalogHelpers.toCatalogModelList(list) : null, null, 0, 0, 24));
        }
        return Unit.INSTANCE;
    }
}
