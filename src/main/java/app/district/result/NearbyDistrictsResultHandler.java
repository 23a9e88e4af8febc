/*
 * Converts a nearby-districts response into NearbyDistrictModel objects and publishes it as a
 * LoadResult on the view model's selectedDistrictsResult LiveData. A null or empty Success gives
 * NOT_FOUND with neither data nor message. A non-empty one maps every NearbyDistrict field by
 * field and gives SUCCESS. Error gives ERROR with the first API error message, if any. Unlike the
 * district handlers, this one changes no list held by the view model, and other Result types do
 * nothing.
 */
package app.district.result;

import app.catalog.details2.CatalogHelpers;
import app.core.common.LoadResult;
import app.core.common.LoadState;
import app.domain.model2.NearbyDistrictModel;
import app.model.ApiError;
import app.model.NearbyDistrict;
import app.model.Result;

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

public final class NearbyDistrictsResultHandler extends Lambda<Unit> implements Function1<Result<?>, Unit> {
   public final DistrictsViewModel viewModel;

   public NearbyDistrictsResultHandler(DistrictsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<?> res) {
      Intrinsics.checkNotNullParameter(res, "res");
      if (res instanceof Result.Success) {
         MutableLiveData selectedDistrictsResult = this.viewModel.selectedDistrictsResult;
         Result.Success success = (Result.Success)res;
         Collection data = (Collection)success.data;
         LoadResult loadResult;
         // null and empty data are treated alike, and in both cases no message is attached.
         if (data == null || data.isEmpty()) {
            LoadState state = LoadState.NOT_FOUND;
            loadResult = new LoadResult<>(state, (Object)null, (String)null, 0, 0, 30);
         } else {
            LoadState state = LoadState.SUCCESS;
            List nearbyModels;
            if ((List)success.data != null) {
               // Pre-sized through CatalogHelpers from the incoming collection, then filled in
               // source order, so each output index matches its input index.
               Collection models = new ArrayList(CatalogHelpers.collectionSizeOrDefault((Iterable)success.data, 10));
               Iterator iterator = ((Iterable)success.data).iterator();

               while(iterator.hasNext()) {
                  NearbyDistrict district = (NearbyDistrict)iterator.next();
                  // A null element fails this check and throws, aborting the whole conversion
                  // before anything is published.
                  Intrinsics.checkNotNullParameter(district, "$this$toNearbyDistrictModel");
                  // centerLng is passed before centerLat; keep this argument order aligned with
                  // the NearbyDistrictModel constructor.
                  models.add(new NearbyDistrictModel(district.mainName, district.centerLng, district.centerLat, district.mainPermalink, district.zonePermalink, district.districtId, district.catalogCount));
               }

               nearbyModels = (List)models;
            } else {
               nearbyModels = CollectionsKt.emptyList();
            }

            loadResult = new LoadResult<>(state, nearbyModels, (String)null, 0, 0, 28);
         }

         // setValue must run on the main thread, so the same requirement applies to this handler.
         selectedDistrictsResult.setValue(loadResult);
      } else if (res instanceof Result.Error) {
         MutableLiveData selectedDistrictsResult = this.viewModel.selectedDistrictsResult;
         LoadState state = LoadState.ERROR;
         // getOrNull returns null for an empty errors list, leaving the message null.
         ApiError firstError = (ApiError)CollectionsKt.getOrNull(((Result.Error)res).errors, 0);
         String message;
         if (firstError != null) {
            message = firstError.message;
         } else {
            message = null;
         }

         selectedDistrictsResult.setValue(new LoadResult<>(state, (Object)null, message, 0, 0, 26));
      }

      return Unit.INSTANCE;
   }
}
