/*
 * Reads a NotificationStatus result and reports on the LiveData given at construction whether the
 * request was accepted. Only a success whose status code is 200 counts: it first asks the shared
 * view model to loadNotifyPath, then posts SUCCESS with Boolean.TRUE. A success with another code,
 * a null code or null data posts ERROR with the status message when data exists. A Result.Error
 * posts ERROR with the first API error's message.
 */
package app.banner.mapper;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.NotificationStatus;
import app.model.Result;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import androidx.lifecycle.MutableLiveData;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseResultObserver extends Lambda implements Function1 {
    public final MutableLiveData resultLiveData;
    public final SharedViewModel viewModel;

    public ResponseResultObserver(SharedViewModel sharedViewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = sharedViewModel;
        this.resultLiveData = liveData;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "response");
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            NotificationStatus notificationStatus = (NotificationStatus) success.data;
            // A null payload yields a null code, which sends control to the ERROR branch below.
            Integer code = notificationStatus != null ? notificationStatus.code : null;
            // The null check comes first so intValue is never called on null; for example code 404
            // falls to the else branch and posts that status's message.
            if (code != null && code.intValue() == 200) {
                // loadNotifyPath is called before SUCCESS is posted, so observers of the result
                // see SUCCESS only after the reload request was made.
                this.viewModel.loadNotifyPath();
                this.resultLiveData.setValue(new LoadResult<>(LoadState.SUCCESS, Boolean.TRUE, null, 0, 0, 28));
            } else {
                MutableLiveData liveData = this.resultLiveData;
                String errorMessage = null;
                LoadState loadState = LoadState.ERROR;
                NotificationStatus notificationStatus2 = (NotificationStatus) success.data;
                if (notificationStatus2 != null) {
                    errorMessage = notificationStatus2.message;
                }
                liveData.setValue(new LoadResult<>(loadState, null, errorMessage, 0, 0, 26));
            }
        } else if (result instanceof Result.Error) {
            MutableLiveData liveData = this.resultLiveData;
            LoadState loadState = LoadState.ERROR;
            // getOrNull keeps an empty errors list from throwing; the message is then null.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            liveData.setValue(new LoadResult<>(loadState, null, apiError != null ? apiError.message : null, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
