/*
 * Handles a tap on a history district by asking the dialog's view model to select it. When a
 * DistrictSearch comes back, it sends an ADD_HISTORY_DISTRICT event labelled with that
 * DistrictSearch's title if the dialog has a screen category. It then adds a chip for the
 * DistrictSearch to the active query group. In single-select mode it refreshes result visibility
 * whether or not a selection came back.
 */
package app.district.search2;

import com.google.android.material.chip.ChipGroup;

import app.analytics.Analytics;
import app.district.model.DistrictModel;
import app.domain.model2.DistrictSearch;
import app.ui.search.zone.callback.DistrictClickListener;

import ir.elrara.app.R;

public final class HistoryDistrictSelectCallback implements DistrictClickListener {
   public final HistoryDistrictsObserver host;

   @Override
   public void onDistrictSelected(DistrictModel districtModel) {
      DistrictSearchDialog dialog = this.host.fragment;
      String tag = DistrictSearchDialog.TAG;
      DistrictSearch selectDistrict = dialog.getViewModel().selectDistrictModel(districtModel);
      // With a null result the analytics event and the chip are both skipped.
      if (selectDistrict != null) {
         Analytics.ScreenName category = this.host.fragment.category;
         if (category != null) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.EventName eventName = Analytics.EventName.ADD_HISTORY_DISTRICT;
            kotlin.Pair[] params = new kotlin.Pair[1];
            Analytics.EventParam param = Analytics.EventParam.LABEL;
            String title = selectDistrict.getTitle();
            // A one-entry map that pairs LABEL with the selected district's title.
            params[0] = new kotlin.Pair<>(param, title);
            Analytics.sendEvent(analytics, category, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
         }

         DistrictSearchDialog chipHost = this.host.fragment;
         ChipGroup activeQueryContainer = (ChipGroup)chipHost.findView(R.id.activeQueryContainer);
         chipHost.addChip(selectDistrict, activeQueryContainer);
      }

      // Runs for every tap in single-select mode, including taps that produced no selection.
      if (!this.host.fragment.getViewModel().multiSelect) {
         this.host.fragment.updateResultVisibility();
      }

   }

   public HistoryDistrictSelectCallback(HistoryDistrictsObserver host) {
      this.host = host;
   }
}
