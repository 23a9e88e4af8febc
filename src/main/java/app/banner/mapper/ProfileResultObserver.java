/*
 * Handles a profile Result by updating two LiveData holders: the shared view model's profile and
 * the result LiveData given at construction. On success the Profile, if present, is converted with
 * CatalogHelpers.toProfileModel, and the same model goes to both holders, the second wrapped as a
 * SUCCESS LoadResult. On error only the result LiveData changes, to ERROR with the first API
 * error's message if one exists.
 */
package app.banner.mapper;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Profile;
import app.model.Result;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;

import androidx.lifecycle.MutableLiveData;

import app.catalog.details2.CatalogHelpers;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileResultObserver extends Lambda implements Function1 {
    public final MutableLiveData resultLiveData;
    public final SharedViewModel viewModel;

    public ProfileResultObserver(SharedViewModel sharedViewModel, MutableLiveData liveData) {
        super(1);
        this.viewModel = sharedViewModel;
        this.resultLiveData = liveData;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        k.e(result, "profileResult");
        if (result instanceof Result.Success) {
            Profile profile = (Profile) ((Result.Success) result).data;
            // Unlike the commission mapping, a null payload still counts as SUCCESS, setting a
            // null profile and a SUCCESS result with null data.
            Object profileModel = profile != null ? CatalogHelpers.toProfileModel(profile) : null;
            ((MutableLiveData) this.viewModel.profile).setValue(profileModel);
            this.resultLiveData.setValue(new LoadResult<>(LoadState.SUCCESS, profileModel, null, 0, 0, 28));
        } else if (result instanceof Result.Error) {
            MutableLiveData liveData = this.resultLiveData;
            LoadState loadState = LoadState.ERROR;
            // An empty errors list gives a null ApiError and therefore a null message.
            ApiError apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0);
            liveData.setValue(new LoadResult<>(loadState, null, apiError != null ? apiError.message : null, 0, 0, 26));
        }
        return Unit.INSTANCE;
    }
}
