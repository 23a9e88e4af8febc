/*
 * Click handler for the multi-search action. If the dialog has an analytics category, it sends
 * DO_MULTI_SEARCH with the number of selected districts as COUNT. It then always asks the dialog
 * to update result visibility.
 */
package app.district.search2;

import android.view.View;

import app.analytics.Analytics;

public final class SearchCountClickListener implements View.OnClickListener {
   public final DistrictSearchDialog fragment;

   @Override
   public final void onClick(View view) {
      if (this.fragment.category != null) {
         Analytics analytics = Analytics.INSTANCE;
         // The category is read through the static getCategory accessor after checking the field
         // directly.
         Analytics.ScreenName category = DistrictSearchDialog.getCategory(this.fragment);
         Analytics.EventName eventName = Analytics.EventName.DO_MULTI_SEARCH;
         kotlin.Pair[] params = new kotlin.Pair[1];
         Analytics.EventParam param = Analytics.EventParam.COUNT;
         // Sent as a decimal string, so three selected districts give "3".
         String count = String.valueOf(this.fragment.getViewModel().selectedDistricts.size());
         params[0] = new kotlin.Pair<>(param, count);
         Analytics.sendEvent(analytics, category, eventName, kotlin.collections.MapsKt.hashMapOf(params), null, 8);
      }

      this.fragment.updateResultVisibility();
   }

   public SearchCountClickListener(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }
}
