/*
 * Turns a Result into a LoadResult and sets it on the view model's mutableCount. On Success it
 * carries the NotifyPath data passed through toNotifyPathModel, or null. On Error it carries only
 * the first API error's message. Any other Result leaves mutableCount untouched.
 */
package ui.savesearch.wizard.handlers;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.NotifyPathModel;
import app.model.ApiError;
import app.model.NotifyPath;
import app.model.Result;

import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel;

import androidx.lifecycle.MutableLiveData;

import app.catalog.details2.m2;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveSearchDetailHandler extends Lambda implements Function1 {
    public final SaveSearchWizardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result response = (Result)value;
        k.e(response, "response");
        // setValue is LiveData's main-thread setter, so this invoke must run on the main thread.
        if (response instanceof Result.Success) {
            MutableLiveData countResult = viewModel.mutableCount;
            LoadState successState = LoadState.SUCCESS;
            NotifyPath notifyPath = (NotifyPath)((Result.Success)response).data;
            // Null data still produces a SUCCESS result, with a null model, rather than skipping
            // the update.
            NotifyPathModel model = notifyPath != null ? m2.toNotifyPathModel(notifyPath) : null;
            LoadResult result = new LoadResult(successState, model, (String)null, 0, 0, 28);
            countResult.setValue(result);
        } else if (response instanceof Result.Error) {
            MutableLiveData countResult = viewModel.mutableCount;
            LoadState errorState = LoadState.ERROR;
            // getOrNull gives null for an empty list, so errors [] yields a null message instead
            // of throwing. With [e1, e2], only e1's message is used.
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(((Result.Error)response).errors, 0);
            String message = null;
            if (firstError != null) {
                message = firstError.message;
            }

            LoadResult result = new LoadResult(errorState, (NotifyPathModel)null, message, 0, 0, 26);
            countResult.setValue(result);
        }

        return Unit.INSTANCE;
    }

    public SaveSearchDetailHandler(SaveSearchWizardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
