/*
 * Handles a tap on a district from the hot zones list by asking the dialog's view model to select
 * it. When a DistrictSearch comes back, it sends an ADD_HOT_DISTRICT event labelled with that
 * DistrictSearch's title if a screen category is set. It then adds a chip for the DistrictSearch
 * to the active query group. In single-select mode it refreshes result visibility afterwards.
 */
package app.district.search2;

import com.google.android.material.chip.ChipGroup;

import app.analytics.Analytics;
import app.district.listener.DistrictSelectionListener;
import app.district.model.DistrictModel;
import app.domain.model2.DistrictSearch;

import ir.elrara.app.R;

public final class HotDistrictSelectCallback implements DistrictSelectionListener {
   public final HotZonesObserver host;

   @Override
   public void onDistrictSelected(DistrictModel districtModel) {
      DistrictSearchDialog dialog = this.host.fragment;
      String tag = DistrictSearchDialog.TAG;
      DistrictSearch selectDistrict = dialog.getViewModel().selectDistrictModel(districtModel);
      // A null selection skips both the analytics event and the chip.
      if (selectDistrict != null) {
         Analytics.ScreenName category = this.host.fragment.category;
         if (category != null) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.EventName eventName = Analytics.EventName.ADD_HOT_DISTRICT;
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

      // Refreshes result visibility in single-select mode even when no selection came back.
      if (!this.host.fragment.getViewModel().multiSelect) {
         this.host.fragment.updateResultVisibility();
      }

   }

   public HotDistrictSelectCallback(HotZonesObserver host) {
      this.host = host;
   }
}
