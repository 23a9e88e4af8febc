/*
 * Page-change listener that logs a SWIPE_IMAGE analytics event on the explore list screen for each
 * selected page, passing an Analytics.Delayer built from its name and 2000 ms.
 */
package app.catalog.adapter;

import androidx.viewpager.widget.ViewPager;
import app.analytics.Analytics;

public final class SwipeTrackingListener implements ViewPager.OnPageChangeListener {
   public final String analyticsName;

   public SwipeTrackingListener(String analyticsName) {
      this.analyticsName = analyticsName;
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int value) {
   }

   @Override
   public void onPageSelected(int value) {
      // The page index is not sent, so every selection produces the same event.
      Analytics.sendEvent$default(Analytics.INSTANCE, Analytics.ScreenName.EXPLORE_LIST, Analytics.EventName.SWIPE_IMAGE, null, new Analytics.Delayer(this.analyticsName, 2000L), 4);
   }
}
