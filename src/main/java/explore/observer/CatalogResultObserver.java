/*
 * Turns a catalog fetch Result into view-model state. A success is mapped to catalog models,
 * published to catalogsResult as NOT_FOUND or SUCCESS, and merged into the catalogsStack map by
 * catalog id. An error publishes ERROR with the first error message. It writes the shared
 * ExploreViewModel's fields directly and calls MutableLiveData.setValue, so it must run on the
 * main thread.
 */
package explore.observer;

import app.model.ApiError;
import app.model.Result;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.CatalogModel;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.catalog.details2.CatalogHelpers;

import androidx.lifecycle.MutableLiveData;

public final class CatalogResultObserver extends Lambda implements Function1 {
    public final ExploreViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        // Results that are neither Success nor Error fall through and change nothing.
        if (result instanceof Result.Success) {
            List data = (List) ((Result.Success) result).data;
            List catalogs;
            // A success with null data is treated like an empty list, so it ends up as NOT_FOUND.
            if (data != null) {
                catalogs = CatalogHelpers.toCatalogModelList(data);
            } else {
                catalogs = EmptyList.INSTANCE;
            }
            MutableLiveData<LoadResult<List<CatalogModel>>> catalogsResult;
            LoadResult<List<CatalogModel>> loadResult;
            if (catalogs.isEmpty()) {
                catalogsResult = viewModel.catalogsResult;
                loadResult = new LoadResult<>(LoadState.NOT_FOUND, null, null, 0, 0, 30);
            } else {
                catalogsResult = viewModel.catalogsResult;
                loadResult = new LoadResult<>(LoadState.SUCCESS, catalogs, null, 0, 0, 28);
            }
            catalogsResult.setValue(loadResult);
            // Cleared on every success, empty or not; the error branch leaves it unchanged.
            viewModel.isFirstLoad = false;
            // When the stack has no value yet, it is built straight from this batch, even an empty
            // one.
            if (viewModel.catalogsStack.getValue() == null) {
                viewModel.catalogsStack.setValue(viewModel.toCatalogMap(catalogs));
            } else {
                // Only catalogs not yet in the stack are added
                ArrayList<CatalogModel> newCatalogs = new ArrayList<>();
                for (CatalogModel catalog : (List<CatalogModel>) catalogs) {
                    Map stack = (Map) viewModel.catalogsStack.getValue();
                    // Matching is by id only, so a catalog already in the stack keeps its earlier
                    // model and is not refreshed.
                    if (!stack.containsKey(catalog.id)) {
                        newCatalogs.add(catalog);
                    }
                }
                if (!newCatalogs.isEmpty()) {
                    MutableLiveData stackData = viewModel.catalogsStack;
                    Map current = (Map) stackData.getValue();
                    Map<String, CatalogModel> added = viewModel.toCatalogMap(newCatalogs);
                    // Copying into a new LinkedHashMap keeps existing entries in their order and
                    // appends new ones after them; e.g. stack {a, b} and result [b, c] give {a, b,
                    // c}.
                    LinkedHashMap merged = new LinkedHashMap<>(current);
                    merged.putAll(added);
                    stackData.setValue(merged);
                }
            }
        } else if (result instanceof Result.Error) {
            MutableLiveData<LoadResult<List<CatalogModel>>> catalogsResult = viewModel.catalogsResult;
            ApiError apiError;
            LoadResult<List<CatalogModel>> loadResult;
            // Only the first error's message is kept; with no errors or a null first entry the
            // message is null.
            loadResult = new LoadResult<>(LoadState.ERROR, null,
                    (apiError = (ApiError) CollectionsKt.getOrNull(((Result.Error) result).errors, 0)) != null ? apiError.message : null, 0, 0, 26);
            catalogsResult.setValue(loadResult);
        }
        return Unit.INSTANCE;
    }

    public CatalogResultObserver(ExploreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
