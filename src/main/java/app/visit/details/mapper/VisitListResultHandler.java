/*
 * Maps the similar-catalogs response onto the view model's similarCatalogsData. A successful
 * response whose meta reports a total_count of 0 becomes NOT_FOUND; otherwise the raw list is
 * converted with CatalogHelpers.toCatalogModelList and posted as SUCCESS. Errors post ERROR with
 * the first ApiError's message, and other Result kinds leave the data unchanged.
 */
package app.visit.details.mapper;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CatalogModel;
import app.model.ApiError;
import app.model.Result;

import ir.elrara.app.presentation.ui.ixvoNex.details.viewModel.VisitDetailsViewModel;

import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VisitListResultHandler extends Lambda implements Function1 {
    public final VisitDetailsViewModel $viewModel;

    public VisitListResultHandler(VisitDetailsViewModel visitDetailsViewModel) {
        super(1);
        this.$viewModel = visitDetailsViewModel;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "result");
        String str = null;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // meta may be null, and in that case null rather than a count is what gets compared
            // with 0.
            Map map = success.meta;
            // A total count of 0 means there are no similar catalogs.
            if (k.a(map != null ? map.get("total_count") : null, 0)) {
                // No list is attached here, so observers see null data together with the NOT_FOUND
                // state.
                this.$viewModel.similarCatalogsData.setValue(new LoadResult<>(LoadState.NOT_FOUND, null, null, 0, 0, 30));
            } else {
                List list = (List) success.data;
                // A null payload is not converted and still posts SUCCESS, with null data.
                List<CatalogModel> catalogModels = list != null ? CatalogHelpers.toCatalogModelList(list) : null;
                this.$viewModel.similarCatalogsData.setValue(new LoadResult<>(LoadState.SUCCESS, catalogModels, null, 0, 0, 24));
            }
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<List<CatalogModel>>> similarCatalogsData = this.$viewModel.similarCatalogsData;
            LoadState loadState = LoadState.ERROR;
            // An empty errors list gives a null message through getOrNull.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            if (apiError != null) {
                str = apiError.message;
            }
            similarCatalogsData.setValue(new LoadResult<>(loadState, null, str, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
