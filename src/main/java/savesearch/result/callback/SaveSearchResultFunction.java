/*
 * A callback for a saved search request whose reply carries no payload, so it only reports the
 * outcome. It sets the view model's status to a SUCCESS LoadResult without data, or to ERROR with
 * a message.
 */
package savesearch.result.callback;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;

import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveSearchResultFunction extends Lambda implements Function1 {

    public final SaveSearchResultViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        Result saveSearchResult = (Result) result;
        Intrinsics.checkNotNullParameter(saveSearchResult, "saveSearchResult");
        // Any Result that is neither Success nor Error leaves status untouched.
        if (saveSearchResult instanceof Result.Success) {
            this.viewModel.status.setValue(new LoadResult<>(LoadState.SUCCESS, null, null, 0, 0, 24));
        } else if (saveSearchResult instanceof Result.Error) {
            List errors = ((Result.Error) saveSearchResult).errors;
            // For example, errors [e1, e2] yield e1's message, and an empty list yields a null
            // message.
            ApiError err = (ApiError) CollectionsKt.getOrNull(errors, 0);
            this.viewModel.status.setValue(new LoadResult<>(LoadState.ERROR, null, err != null ? err.message : null, 0, 0, 24));
        }
        return Unit.INSTANCE;
    }

    public SaveSearchResultFunction(SaveSearchResultViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
