/*
 * Runs when the explore list reaches a new page: it asks the view model to load more catalogs and
 * sends a SCROLL analytics event for the EXPLORE_LIST screen, carrying the page number.
 */
package app.catalog.adapter;

import app.analytics.Analytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class PageScrollTracker extends Lambda implements Function2 {
    public PageScrollTracker(String str, ExploreFragment exploreFragment) {
        super(2);
        this.screenName = str;
        this.fragment = exploreFragment;
    }

    public final String screenName;
    public final ExploreFragment fragment;

    @Override
    public Object invoke(Object num, Object num2) {
        // Only the first argument is used: for page 3 the event maps PAGE to "3", and the second
        // number is ignored.
        int intValue = ((Number) num).intValue();
        ((Number) num2).intValue();
        this.fragment.getExploreViewModel().loadCatalogs();
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screenName = Analytics.ScreenName.EXPLORE_LIST;
        Analytics.EventName eventName = Analytics.EventName.SCROLL;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>(Analytics.EventParam.PAGE, String.valueOf(intValue));
        // The stored screenName goes only to the Delayer, together with 3000, and is not the
        // screen the event reports.
        analytics.sendEvent(screenName, eventName, MapsKt.hashMapOf(pairs), new Analytics.Delayer(this.screenName, 3000L));
        return Unit.INSTANCE;
    }
}
