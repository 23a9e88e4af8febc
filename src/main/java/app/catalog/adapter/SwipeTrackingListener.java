package app.catalog.adapter;

import app.analytics.Analytics;

/**
 * Only one of the three callbacks does anything. It logs an image swipe on the explore list with a
 * Delayer named by analyticsName and 2000 ms.
 */
public final class SwipeTrackingListener implements p0.c0.a.b.i {
   public final String analyticsName;

   public SwipeTrackingListener(String analyticsName) {
      this.analyticsName = analyticsName;
   }

   @Override
   public void a(int position, float offset, int offsetPixels) {
   }

   @Override
   public void b(int value) {
   }

   @Override
   public void c(int value) {
      Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE_LIST, Analytics.EventName.SWIPE_IMAGE, null, new Analytics.Delayer(this.analyticsName, 2000L), 4);
   }
}
