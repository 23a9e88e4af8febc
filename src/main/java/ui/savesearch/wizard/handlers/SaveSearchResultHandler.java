/*
 * Converts a Result into a LoadResult on the view model's mutableSaveResult. On Success it passes
 * the SaveSearchResult through toResponseModel, keeping null as null. On Error it looks at the
 * first API error: a 409 code gets a fixed message string, and any other code or a missing error
 * passes on that error's own message, or null. Other Result subtypes set nothing.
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

public final class SaveSearchResultHandler extends Lambda implements Function1 {
    public final SaveSearchWizardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        MutableLiveData saveResult;
        LoadResult result;

        Result saveSearchResponse = (Result)value;
        k.e(saveSearchResponse, "saveSearchResponse");
        if (saveSearchResponse instanceof Result.Success) {
            SaveSearchResult data = (SaveSearchResult)((Result.Success)saveSearchResponse).data;
            ResponseModel2 model = data != null ? m2.toResponseModel(data) : null;
            result = new LoadResult(LoadState.SUCCESS, model, (String)null, 0, 0, 24);
            saveResult = viewModel.mutableSaveResult;
            saveResult.setValue(result);
        } else if (saveSearchResponse instanceof Result.Error) {
            List errors = ((Result.Error)saveSearchResponse).errors;
            saveResult = viewModel.mutableSaveResult;
            LoadState errorState = LoadState.ERROR;
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(errors, 0);
            Integer code = firstError != null ? firstError.code : null;
            // The null test comes first so code is never unboxed while null. Example: [{code 409}]
            // takes the fixed text, [{code 500, message m}] gives m, and [] gives a null message.
            if (code == null || code != 409) {
                // Reads index 0 again, which is the same element as firstError.
                ApiError error = (ApiError) CollectionsKt.getOrNull(errors, 0);
                String message = error != null ? error.message : null;
                result = new LoadResult(errorState, (ResponseModel2)null, message, 0, 0, 24);
            } else {
                // 409: this search is already saved.
                result = new LoadResult(errorState, (ResponseModel2)null,
                        "\u0634\u0645\u0627 \u06af\u0648\u0634\u200c\u0628\u0647\u200c\u0632\u0646\u06af \u0627\u06cc\u0646 \u062e\u0627\u0646\u0647\u200c\u0647\u0627 \u0647\u0633\u062a\u06cc\u062f.",
                        0, 0, 24);
            }

            // Both error branches share this single setValue, so a failed response posts exactly
            // one ERROR value.
            saveResult.setValue(result);
        }

        return Unit.INSTANCE;
    }


    public SaveSearchResultHandler(SaveSearchWizardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
