/*
 * Callback for a Result of old visits. On Success it converts the list and sets it on the view
 * model's mutableOldVisits LiveData, and an Error or any other result leaves that LiveData
 * unchanged.
 */
package app.presentation.ui.main.fragment.state;

import app.model.Result;

import ir.elrara.app.presentation.ui.main.fragment.viewmodel.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.catalog.details2.CatalogHelpers;

public final class TabStateObserver extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public TabStateObserver(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof Result.Success) {
            MutableLiveData items = this.viewModel.mutableOldVisits;
            // LiveData.setValue must run on the main thread, so this callback has to be invoked
            // there.
            List data = (List) ((Result.Success) result).data;
            // A null data list is passed on as null. A non-null list goes through toCustomerCatalogModelList first.
            items.setValue(data != null ? CatalogHelpers.toCustomerCatalogModelList(data) : null);
        } else {
            boolean isError = result instanceof Result.Error;
        }
        return Unit.INSTANCE;
    }
}
