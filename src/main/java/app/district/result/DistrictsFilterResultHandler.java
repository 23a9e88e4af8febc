/*
 * Handles the result of a district lookup by refreshing the view model's latestDistricts and
 * posting a LoadResult to its latestResult LiveData. A Success replaces latestDistricts with the
 * converted districts, then publishes those not already in selectedDistricts, capped at
 * maxSelectedDistricts. An empty Success publishes NOT_FOUND with a localized message. An Error
 * empties latestDistricts and publishes ERROR with the first API error message, if any. Any other
 * Result leaves the view model untouched.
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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

public final class DistrictsFilterResultHandler extends Lambda<Unit> implements Function1<Result<?>, Unit> {
   public final DistrictsViewModel viewModel;

   public DistrictsFilterResultHandler(DistrictsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<?> res) {
      Intrinsics.checkNotNullParameter(res, "res");
      if (res instanceof Result.Success) {
         // Cleared before refilling so entries from an earlier response never linger;
         // latestDistricts keeps all converted districts, including selected ones.
         this.viewModel.latestDistricts.clear();
         ArrayList<DistrictModel> districts = CatalogHelpers.toDistrictModelList((List)((Result.Success)res).data);
         this.viewModel.latestDistricts.addAll(districts);
         MutableLiveData latestResult = this.viewModel.latestResult;
         LoadResult loadResult;
         // The emptiness test uses the full converted list, so a response whose districts are all
         // selected still yields SUCCESS, with an empty list.
         if (districts.size() > 0) {
            LoadState state = LoadState.SUCCESS;
            Iterable latest = (Iterable)this.viewModel.latestDistricts;
            DistrictsViewModel model = this.viewModel;
            Collection unselected = new ArrayList();
            Iterator iterator = latest.iterator();

            // keep only districts that are not already selected
            while(iterator.hasNext()) {
               Object district = iterator.next();
               if (!CollectionsKt.contains(model.selectedDistricts, CatalogHelpers.toDistrictSearch((DistrictModel)district))) {
                  unselected.add(district);
               }
            }

            // Order is kept and only the first maxSelectedDistricts survive: with six districts,
            // one already selected and a cap of three, the first three of the remaining five are
            // published.
            loadResult = new LoadResult<>(state, CollectionsKt.take((List)unselected, this.viewModel.maxSelectedDistricts), (String)null, 0, 0, 28);
         } else {
            LoadState state = LoadState.NOT_FOUND;
            loadResult = new LoadResult<>(state, (Object)null, App.getAppContext().getResources().getString(R.string.district_not_found), 0, 0, 26);
         }

         // setValue is LiveData's main-thread setter, so this handler has to run on the main
         // thread.
         latestResult.setValue(loadResult);
      } else if (res instanceof Result.Error) {
         this.viewModel.latestDistricts.clear();
         MutableLiveData latestResult = this.viewModel.latestResult;
         LoadState state = LoadState.ERROR;
         // getOrNull yields null for an empty errors list, which gives an ERROR result with a null
         // message.
         ApiError firstError = (ApiError)CollectionsKt.getOrNull(((Result.Error)res).errors, 0);
         String message;
         if (firstError != null) {
            message = firstError.message;
         } else {
            message = null;
         }

         latestResult.setValue(new LoadResult<>(state, (Object)null, message, 0, 0, 26));
      }

      return Unit.INSTANCE;
   }
}
