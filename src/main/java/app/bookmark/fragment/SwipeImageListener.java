/*
 * Logs a swipe-image analytics event each time a card's image pager selects a new page. The screen
 * is bookmark or seen according to the adapter's isBookmarkMode. The event has no parameters and
 * carries an Analytics.Delayer built from the catalog id. Scrolling and scroll-state changes are
 * ignored.
 */
package app.bookmark.fragment;

import androidx.viewpager.widget.ViewPager;
import app.analytics.Analytics;

public final class SwipeImageListener implements ViewPager.OnPageChangeListener {
    public final String catalogId;
    public final CatalogAdapter.CatalogViewHolder owner;

    @Override
    public void onPageSelected(int i) {
        Analytics.ScreenName screenName = owner.adapter.isBookmarkMode ? Analytics.ScreenName.BOOKMARK_LIST : Analytics.ScreenName.SEEN_LIST;
        Analytics.sendEvent$default(Analytics.INSTANCE, screenName, Analytics.EventName.SWIPE_IMAGE, null,
                new Analytics.Delayer(catalogId, 2000L), 4);
    }

    public SwipeImageListener(String str, CatalogAdapter.CatalogViewHolder viewHolder) {
        this.catalogId = str;
        this.owner = viewHolder;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
