/*
 * Turns a district-list response into the view model's districtModels and a LoadResult on its
 * districtsResult LiveData. Success stores the converted list and publishes it as SUCCESS, or as
 * NOT_FOUND with a localized message when it is empty. Error resets districtModels to a new empty
 * list and publishes ERROR with the first API error message. Other Result types change nothing.
 */
package app.district.result;

import ir.elrara.app.R;
import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.district.model.DistrictModel;
import app.model.ApiError;
import app.model.Result;

import ir.elrara.app.presentation.App;
import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

public final class DistrictsResultHandler extends Lambda<Unit> implements Function1<Result<?>, Unit> {
   public final DistrictsViewModel viewModel;

   public DistrictsResultHandler(DistrictsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<?> res) {
      Intrinsics.checkNotNullParameter(res, "res");
      if (res instanceof Result.Success) {
         ArrayList<DistrictModel> districts = CatalogHelpers.toDistrictModelList((List)((Result.Success)res).data);
         DistrictsViewModel model = this.viewModel;
         // The stored list is replaced wholesale rather than merged, and that same list object is
         // then published.
         model.districtModels = districts;
         MutableLiveData districtsResult = model.districtsResult;
         LoadResult loadResult;
         if (districts.size() > 0) {
            LoadState state = LoadState.SUCCESS;
            loadResult = new LoadResult<>(state, this.viewModel.districtModels, (String)null, 0, 0, 28);
         } else {
            LoadState state = LoadState.NOT_FOUND;
            model = this.viewModel;
            // Unlike the error path, NOT_FOUND carries the empty list as data instead of null.
            loadResult = new LoadResult<>(state, model.districtModels, App.getAppContext().getResources().getString(R.string.district_not_found), 0, 0, 24);
         }

         districtsResult.setValue(loadResult);
      } else if (res instanceof Result.Error) {
         // A fresh empty list, so the view model never keeps districts from an earlier successful
         // load after a failure.
         this.viewModel.districtModels = new ArrayList<>();
         MutableLiveData districtsResult = this.viewModel.districtsResult;
         LoadState state = LoadState.ERROR;
         // Only the first error's message is used; an empty errors list gives a null message.
         ApiError firstError = (ApiError)CollectionsKt.getOrNull(((Result.Error)res).errors, 0);
         String message;
         if (firstError != null) {
            message = firstError.message;
         } else {
            message = null;
         }

         districtsResult.setValue(new LoadResult<>(state, (Object)null, message, 0, 0, 26));
      }

      return Unit.INSTANCE;
   }
}
