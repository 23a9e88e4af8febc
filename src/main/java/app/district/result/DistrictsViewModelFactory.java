/*
 * Builds a DistrictsViewModel when the assisted view model factory asks for one, pulling each of
 * its five dependencies from an injected Provider at creation time, so every view model gets
 * whatever instance the Provider supplies at that moment.
 */
package app.district.result;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.core.common.ErrorMessageProvider;
import app.usecase.AddDistrictUseCase;
import app.usecase.GetDistrictsUseCase;
import app.usecase.GetLatestDistricts;
import app.usecase.GetNearbyDistricts;

import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

import javax.inject.Provider;

public final class DistrictsViewModelFactory implements ViewModelAssistedFactory {
   /**
    * Holds the GetLatestDistricts provider; each field is set once in the constructor and read
    * only by create.
    */
   public final Provider<GetLatestDistricts> districtsRepositoryProvider;
   public final Provider<GetDistrictsUseCase> districtsProvider;
   public final Provider<ErrorMessageProvider> errorParserProvider;
   public final Provider<GetNearbyDistricts> filterProvider;
   public final Provider<AddDistrictUseCase> nearbyDistrictsProvider;

   public DistrictsViewModelFactory(Provider<GetDistrictsUseCase> districtsProvider, Provider<AddDistrictUseCase> nearbyDistrictsProvider, Provider<GetNearbyDistricts> filterProvider, Provider<GetLatestDistricts> districtsRepositoryProvider, Provider<ErrorMessageProvider> errorParserProvider) {
      this.districtsProvider = districtsProvider;
      this.nearbyDistrictsProvider = nearbyDistrictsProvider;
      this.filterProvider = filterProvider;
      this.districtsRepositoryProvider = districtsRepositoryProvider;
      this.errorParserProvider = errorParserProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is ignored; the arguments go in the order GetDistrictsUseCase,
      // AddDistrictUseCase, GetNearbyDistricts, GetLatestDistricts, ErrorMessageProvider.
      return new DistrictsViewModel(this.districtsProvider.get(), this.nearbyDistrictsProvider.get(), this.filterProvider.get(), this.districtsRepositoryProvider.get(), this.errorParserProvider.get());
   }
}
