/*
 * Turns a Result from the long-URL request into a LoadResult set on the view model's result
 * LiveData, which UrlEventObserver reads. A Success with a non-null LongUrl stores a new
 * LongUrlModel as the view model's routeData and sets it with LoadState.SUCCESS. A Success with
 * null data sets nothing. An Error sets LoadState.ERROR with no data. Any other Result type only
 * returns Unit.
 */
package h.a.a.a.a.d.b.viewmodel;

import app.model.ApiError;
import app.model.LongUrl;
import app.model.Result;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import h.a.a.a.a.d.b.model.LongUrlModel;

import ir.elrara.app.presentation.ui.splash.activity.viewmodel.SplashActivityViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

public final class SplashResultHandler extends Lambda implements Function1 {
    public final SplashActivityViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof Result.Success) {
            LongUrl longUrl = (LongUrl) ((Result.Success) result).data;
            if (longUrl != null) {
                SplashActivityViewModel splashActivityViewModel = this.viewModel;
                // requireNonNull throws NullPointerException when the view model has no
                // routeDataMapper, before routeData is replaced; the mapper itself is not called
                // here.
                Objects.requireNonNull(splashActivityViewModel.routeDataMapper);
                Intrinsics.checkNotNullParameter(longUrl, "longUrl");

                splashActivityViewModel.routeData = new LongUrlModel(longUrl.longUrl);
                // LiveData.setValue must be called on the main thread, so invoke must run there as
                // well.
                this.viewModel.result.setValue(new LoadResult<>(LoadState.SUCCESS, this.viewModel.routeData, null, 0, 0, 28));
            }
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<LongUrlModel>> liveData = this.viewModel.result;
            LoadState loadState = LoadState.ERROR;
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            // The message is the message of the ApiError taken at index 0, or null, in which
            // case UrlEventObserver shows no toast.
            LoadResult<LongUrlModel> loadResult = new LoadResult<>(loadState, null, apiError != null ? apiError.message : null, 0, 0, 26);
            liveData.setValue(loadResult);
        }
        return Unit.INSTANCE;
    }

    public SplashResultHandler(SplashActivityViewModel splashActivityViewModel) {
        super(1);
        this.viewModel = splashActivityViewModel;
    }
}
