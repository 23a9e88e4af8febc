/*
 * Converts a Result into a LoadResult on the view model's mutableNotice. On Success it passes the
 * SaveSearchResult through toResponseModel, or uses a null model when data is null. On Error it
 * keeps only the first API error's message, which is null when the list is empty. No error code
 * gets special text here, and other Result subtypes post nothing.
 */
package ui.savesearch.wizard.handlers;

import app.api.response.ResponseModel2;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;
import app.model.SaveSearchResult;

import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.catalog.details2.m2;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveSearchStatusHandler extends Lambda implements Function1 {
    public final SaveSearchWizardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result saveSearchResult = (Result)value;
        k.e(saveSearchResult, "saveSearchResult");
        LoadResult result;
        MutableLiveData notice;
        if (saveSearchResult instanceof Result.Success) {
            SaveSearchResult data = (SaveSearchResult)((Result.Success)saveSearchResult).data;
            ResponseModel2 model;
            // Null data still posts SUCCESS, so observers of mutableNotice must accept a null
            // model.
            if (data != null) {
                model = m2.toResponseModel(data);
            } else {
                model = null;
            }

            notice = viewModel.mutableNotice;
            LoadState successState = LoadState.SUCCESS;
            result = new LoadResult(successState, model, (String)null, 0, 0, 24);
            // setValue requires the main thread, so whatever runs this handler must call it there.
            notice.setValue(result);
        } else if (saveSearchResult instanceof Result.Error) {
            List errors = ((Result.Error)saveSearchResult).errors;
            notice = viewModel.mutableNotice;
            LoadState errorState = LoadState.ERROR;
            // Example: errors [e1, e2] posts only e1's message.
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(errors, 0);
            String message = firstError != null ? firstError.message : null;
            result = new LoadResult(errorState, (ResponseModel2)null, message, 0, 0, 24);
            notice.setValue(result);
        }

        return Unit.INSTANCE;
    }

    public SaveSearchStatusHandler(SaveSearchWizardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
