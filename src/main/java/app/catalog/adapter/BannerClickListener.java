/*
 * Handles a tap on the explore map banner. It logs a TAP_BANNER analytics event with the
 * EXPLORE_MAP banner position as its REF parameter, then opens the banner's target URL through
 * ActivityResultRouter using the fragment's context.
 */
package app.catalog.adapter;

import android.content.Context;
import android.view.View;

import app.analytics.ActivityResultRouter;
import app.analytics.Analytics;
import app.domain.model2.BannerModel;
import app.domain.model2.BannerPosition;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BannerClickListener implements View.OnClickListener {
   public final ExploreFragment fragment;
   public final BannerModel banner;

   public BannerClickListener(ExploreFragment fragment, BannerModel banner) {
      this.fragment = fragment;
      this.banner = banner;
   }

   @Override
   public final void onClick(View view) {
      Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE, Analytics.EventName.TAP_BANNER,
              MapsKt.hashMapOf(new Pair[]{new Pair<>(Analytics.EventParam.REF, BannerPosition.EXPLORE_MAP.getValue())}), null, 8);
      String url = this.banner.targetUrl;
      // A banner with no target URL still logs the tap but opens nothing.
      if (url != null) {
         ActivityResultRouter router = ActivityResultRouter.INSTANCE;
         // requireContext is used, so the click must arrive while the fragment is attached.
         Context context = this.fragment.requireContext();
         ActivityResultRouter.openUrl(context, url);
      }

   }
}
