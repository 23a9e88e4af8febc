/*
 * Handles a tap on a search result. It runs the same select, analytics and chip steps as the other
 * select callbacks, but the event sent is ADD_SEARCHED_DISTRICT. Next it clears the search field,
 * resets the dialog's search state and saves the district to history. The save goes through the
 * view model's save use case, which is observed with ThrowableToEmptyString and ResultToUnit.
 * Single-select mode then refreshes result visibility.
 */
package app.district.search2;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.chip.ChipGroup;

import app.analytics.Analytics;
import app.district.model.DistrictModel;
import app.district.result.ResultToUnit;
import app.district.result.ThrowableToEmptyString;
import app.domain.model2.DistrictSearch;
import app.model.District;
import app.ui.search.zone.callback.DistrictClickListener;
import app.usecase.AddDistrictUseCase;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

public final class SearchedDistrictSelectCallback implements DistrictClickListener {
   public final ZoneStateObserver host;

   @Override
   public void onDistrictSelected(DistrictModel districtModel) {
      DistrictSearchDialog dialog = this.host.fragment;
      String tag = DistrictSearchDialog.TAG;
      DistrictSearch selectDistrict = dialog.getViewModel().selectDistrictModel(districtModel);
      // A null selection skips the event and the chip, but the clearing and the saving below still
      // run.
      if (selectDistrict != null) {
         Analytics.ScreenName category = this.host.fragment.category;
         if (category != null) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.EventName eventName = Analytics.EventName.ADD_SEARCHED_DISTRICT;
            kotlin.Pair[] params = new kotlin.Pair[1];
            Analytics.EventParam param = Analytics.EventParam.LABEL;
            String title = selectDistrict.getTitle();
            params[0] = new kotlin.Pair<>(param, title);
            Analytics.sendEvent(analytics, category, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
         }

         DistrictSearchDialog chipHost = this.host.fragment;
         ChipGroup activeQueryContainer = (ChipGroup)chipHost.findView(R.id.activeQueryContainer);
         chipHost.addChip(selectDistrict, activeQueryContainer);
      }

      AppCompatEditText searchEditText = (AppCompatEditText)this.host.fragment.findView(R.id.searchEditText);
      // Clearing happens on every tap, so the query text is dropped even when no chip was added.
      searchEditText.setText("");
      // Resets the dialog's search state after the field has been emptied, so the state does not
      // follow the old query.
      this.host.fragment.resetSearchState();
      DistrictsViewModel viewModel = this.host.fragment.getViewModel();
      // store the chosen district in the search history
      District district = new District(districtModel.districtUuid, districtModel.districtName, districtModel.subName,
              districtModel.mainName, districtModel.mainPermalink, districtModel.centerLat, districtModel.centerLng);
      // The District copies all seven DistrictModel fields one to one, and the second Inputs
      // argument is passed as null.
      AddDistrictUseCase.Inputs inputs = new AddDistrictUseCase.Inputs(district, null);
      // The save is attempted for every tap, whatever selectDistrictModel returned.
      viewModel.observe(viewModel.saveDistrictUseCase.execute(inputs, ThrowableToEmptyString.INSTANCE), ResultToUnit.INSTANCE);
      if (!this.host.fragment.getViewModel().multiSelect) {
         this.host.fragment.updateResultVisibility();
      }

   }

   public SearchedDistrictSelectCallback(ZoneStateObserver host) {
      this.host = host;
   }
}
