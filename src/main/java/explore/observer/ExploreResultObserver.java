/*
 * Turns a catalog fetch Result into a count: the size of the mapped list is stored in pendingZoom
 * and published to countResult as NOT_FOUND, SUCCESS or ERROR.
 */
package explore.observer;

import app.model.Result;
import app.core.common.LoadResult;
import app.core.common.LoadState;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.catalog.details2.CatalogHelpers;

import androidx.lifecycle.MutableLiveData;

public final class ExploreResultObserver extends Lambda implements Function1 {
    public final ExploreViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            List data = (List) ((Result.Success) result).data;
            List catalogs;
            // Null data counts as empty, giving NOT_FOUND and a count of 0.
            if (data != null) {
                catalogs = CatalogHelpers.toCatalogModelList(data);
            } else {
                catalogs = EmptyList.INSTANCE;
            }
            MutableLiveData<LoadResult<Integer>> countResult = viewModel.countResult;
            LoadResult<Integer> loadResult;
            if (catalogs.isEmpty()) {
                viewModel.pendingZoom = 0;
                loadResult = new LoadResult<>(LoadState.NOT_FOUND, null, null, 0, 0, 30);
            } else {
                // The same number goes into pendingZoom and the published value; e.g. five
                // catalogs give pendingZoom 5 and SUCCESS with 5.
                viewModel.pendingZoom = catalogs.size();
                loadResult = new LoadResult<>(LoadState.SUCCESS, viewModel.pendingZoom, null, 0, 0, 28);
            }
            countResult.setValue(loadResult);
        } else if (result instanceof Result.Error) {
            // -1 marks a failed fetch, separate from 0 for an empty one; unlike the catalog
            // observer, no error message is passed on.
            viewModel.pendingZoom = -1;
            viewModel.countResult.setValue(new LoadResult<>(LoadState.ERROR, null, null, 0, 0, 30));
        }
        return Unit.INSTANCE;
    }

    public ExploreResultObserver(ExploreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
