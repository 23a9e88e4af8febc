/*
 * A callback that turns the response of a saved search fetch into a LoadResult on the view model's
 * catalogResult. A success that carries data is converted to a SaveSearchItemModel and published
 * as SUCCESS. An error publishes ERROR with the first API error's message.
 */
package savesearch.result.callback;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;
import app.model.SaveSearch;
import app.search.model.SaveSearchItemModel;

import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveSearchResponseHandler extends Lambda implements Function1 {
    public final SaveSearchResultViewModel viewModel;

    @Override
    public Object invoke(Object response) {
        Result saveSearchResponse = (Result) response;
        Intrinsics.checkNotNullParameter(saveSearchResponse, "saveSearchResponse");
        if (saveSearchResponse instanceof Result.Success) {
            SaveSearch saveSearch = (SaveSearch) ((Result.Success) saveSearchResponse).data;
            // A success with null data publishes nothing, so observers keep the previous value.
            if (saveSearch != null) {
                SaveSearchItemModel saveSearchItemModel = CatalogHelpers.toSaveSearchItemModel(saveSearch);
                this.viewModel.catalogResult.setValue(new LoadResult<>(LoadState.SUCCESS, saveSearchItemModel, null, 0, 0, 28));
            }
        } else if (saveSearchResponse instanceof Result.Error) {
            List errors = ((Result.Error) saveSearchResponse).errors;
            // getOrNull returns null for an empty list, which gives a null message rather than an
            // exception; only the first error's message is kept.
            ApiError err = (ApiError) CollectionsKt.getOrNull(errors, 0);
            this.viewModel.catalogResult.setValue(new LoadResult<>(LoadState.ERROR, null, err != null ? err.message : null, 0, 0, 26));
        }
        // Result types other than Success and Error leave catalogResult unchanged.
        return Unit.INSTANCE;
    }

    public SaveSearchResponseHandler(SaveSearchResultViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
