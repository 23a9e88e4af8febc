/*
 * Callback contract for explore-screen events about catalog items, map idling and region changes.
 */
package h.a.a.a.a.a.a.explorelisteners;

import app.domain.model2.BannerModel;
import app.domain.model2.CatalogModel;

public interface ExploreListener {
    void onItemSelected(CatalogModel model, int pos);

    void onItemClicked(CatalogModel model);

    void onMapIdle();

    void onRegionChanged(BannerModel model);

}
