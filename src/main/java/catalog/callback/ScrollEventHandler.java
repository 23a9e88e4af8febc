/*
 * Runs each time a position in the similar-catalogs list is reported. It waits 1.5 seconds before
 * opening a similar catalog, and each new report restarts that wait. It keeps the furthest
 * position reached in a shared IntRef. It then sends a swipe event with that furthest position
 * through an Analytics.Delayer tied to the catalog id.
 */
package catalog.callback;

import app.analytics.Analytics;
import app.catalog.adapter2.CatalogAdapter;
import app.catalog.details.CatalogDetailsFragment;
import app.catalog.details.SimilarCatalogOpener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollEventHandler extends Lambda implements Function1 {
    public final String catalogId;
    public final CatalogDetailsFragment host;
    public final Ref.IntRef position;

    public ScrollEventHandler(Ref.IntRef positionRef, String catalogId, CatalogDetailsFragment catalogDetailsFragment, CatalogAdapter catalogAdapter) {
        super(1);
        this.position = positionRef;
        this.catalogId = catalogId;
        this.host = catalogDetailsFragment;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        int i = ((Number) value).intValue();
        // Clears every pending callback on the host's handler, so if positions 2 and then 3 are
        // reported within 1.5 seconds, only the opener for 3 runs.
        this.host.similarsHandler.removeCallbacksAndMessages(null);
        this.host.similarsHandler.postDelayed(new SimilarCatalogOpener(this.host, i), 1500L);
        Ref.IntRef positionRef = this.position;
        // Taking the maximum stops backward swipes from lowering the value: with element 4 and a
        // new position 2, it stays 4.
        positionRef.element = Math.max(positionRef.element, i);
        Analytics analytics = Analytics.INSTANCE;
        Analytics.ScreenName screenName = Analytics.ScreenName.CATALOG_DETAILS_SIMILAR;
        Analytics.EventName eventName = Analytics.EventName.SWIPE_CATALOG;
        Pair[] params = new Pair[1];
        Analytics.EventParam eventParam = Analytics.EventParam.POSITION;
        String positionText = String.valueOf(this.position.element);
        params[0] = new Pair<>(eventParam, positionText);
        analytics.sendEvent(screenName, eventName, MapsKt.hashMapOf(params), new Analytics.Delayer(this.catalogId, 2000L));
        return Unit.INSTANCE;
    }
}
