/*
 * Converts a Result holding a list into a LoadResult on the view model's mutableSuggestions. A
 * non-empty list becomes SUCCESS with the list passed through CatalogHelpers.toSaveSearchItemList.
 * An empty list becomes NOT_FOUND with null data, and an Error becomes ERROR with the first API
 * error's message. Null success data and other Result subtypes post nothing, so observers keep the
 * previous value.
 */
package ui.savesearch.wizard.handlers;

import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.model.ApiError;
import app.model.Result;

import ir.elrara.app.presentation.ui.savesearch.wizard.viewmodel.SaveSearchWizardViewModel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.catalog.details2.CatalogHelpers;

import v0.l.b.k;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchListResultHandler extends Lambda implements Function1 {
    public final SaveSearchWizardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        MutableLiveData suggestions;
        Result saveSearchResponse = (Result)value;
        k.e(saveSearchResponse, "saveSearchResponse");
        if (saveSearchResponse instanceof Result.Success) {
            List items = (List)((Result.Success)saveSearchResponse).data;
            // A null list skips setValue entirely, unlike an empty list, which is reported as
            // NOT_FOUND.
            if (items != null) {
                suggestions = viewModel.mutableSuggestions;
                LoadResult result;
                // Example: [a, b] posts SUCCESS with the mapped list, and [] posts NOT_FOUND.
                if (!items.isEmpty()) {
                    List models = CatalogHelpers.toSaveSearchItemList(items);
                    result = new LoadResult(LoadState.SUCCESS, models, (String)null, 0, 0, 24);
                } else {
                    result = new LoadResult(LoadState.NOT_FOUND, (List)null, (String)null, 0, 0, 30);
                }

                suggestions.setValue(result);
            }
        } else if (saveSearchResponse instanceof Result.Error) {
            List errors = ((Result.Error)saveSearchResponse).errors;
            suggestions = viewModel.mutableSuggestions;
            LoadState errorState = LoadState.ERROR;
            // getOrNull returns null for an empty errors list, which gives ERROR with a null
            // message.
            ApiError firstError = (ApiError) CollectionsKt.getOrNull(errors, 0);
            String message = firstError != null ? firstError.message : null;
            LoadResult result = new LoadResult(errorState, (List)null, message, 0, 0, 24);
            suggestions.setValue(result);
        }

        return Unit.INSTANCE;
    }

    public SearchListResultHandler(SaveSearchWizardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
