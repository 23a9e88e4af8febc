/*
 * Click listener for a catalog details fragment's toolbar. Kinds come in pairs that behave the
 * same: 0 and 1 log a back event and dismiss, 2 and 3 share the catalog, 4 and 5 call support, and
 * 6 and 7 toggle the bookmark. Kind and target are fixed at construction, and every kind acts on
 * the target as a CatalogDetailsFragment.
 */
package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.catalog.details.CatalogDetailsFragment;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ToolbarClickListener implements View.OnClickListener {
    /** Selects which toolbar action this listener performs. */
    public final int kind;
    /**
     * Cast to CatalogDetailsFragment in every case, so the listener works only with that fragment
     * type.
     */
    public final Object target;

    public ToolbarClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Analytics analytics = Analytics.INSTANCE;
                Analytics.ScreenName screenName = Analytics.ScreenName.CATALOG_DETAILS;
                Analytics.EventName eventName = Analytics.EventName.BACK;
                // The single REF parameter tags the back event as coming from the toolbar button,
                // and hashMapOf turns the pair into the event's parameter map.
                Pair[] pairs = new Pair[1];
                Analytics.EventParam eventParam = Analytics.EventParam.REF;
                pairs[0] = new Pair(eventParam, "Toolbar button");
                // Mask 8 leaves the last event argument at its default.
                Analytics.sendEvent(analytics, screenName, eventName, MapsKt.hashMapOf(pairs), null, 8);
                ((CatalogDetailsFragment) this.target).dismiss();
                return;
            case 1:
                Analytics analytics2 = Analytics.INSTANCE;
                Analytics.ScreenName screenName2 = Analytics.ScreenName.CATALOG_DETAILS;
                Analytics.EventName eventName2 = Analytics.EventName.BACK;
                Pair[] pairs2 = new Pair[1];
                Analytics.EventParam eventParam2 = Analytics.EventParam.REF;
                pairs2[0] = new Pair(eventParam2, "Toolbar button");
                // Same event as kind 0; in both back kinds the event is sent before dismiss is
                // called.
                Analytics.sendEvent(analytics2, screenName2, eventName2, MapsKt.hashMapOf(pairs2), null, 8);
                ((CatalogDetailsFragment) this.target).dismiss();
                return;
            case 2:
                ((CatalogDetailsFragment) this.target).shareCatalog();
                return;
            case 3:
                ((CatalogDetailsFragment) this.target).shareCatalog();
                return;
            case 4:
                ((CatalogDetailsFragment) this.target).callSupport();
                return;
            case 5:
                ((CatalogDetailsFragment) this.target).callSupport();
                return;
            case 6:
                ((CatalogDetailsFragment) this.target).toggleBookmark();
                return;
            case 7:
                ((CatalogDetailsFragment) this.target).toggleBookmark();
                return;
            default:
                // Any kind outside 0 to 7 throws NullPointerException on click.
                throw null;
        }
    }
}
