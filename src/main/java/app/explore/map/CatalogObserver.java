/*
 * Turns each new catalog list into map points for the clustered markers. Catalogs that have both a
 * latitude and a longitude become features. Each feature carries the catalog id and a price title
 * written in Persian digits. The features are stored in MarkerClusterHelper.featureCollection and
 * pushed to the shared "catalogs_source". That source is created on the first accepted update and
 * only has its data replaced after that. This work needs MapStyleLoader to have set
 * MarkerClusterHelper.mapStyle first.
 */
package app.explore.map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import app.analytics.FormatUtils;
import app.domain.model2.CatalogModel;
import app.catalog.adapter.ExploreFragment;

import java.util.ArrayList;
import java.util.List;

import q0.d.b.n.g0;

/**
 * Subscribes to catalog list changes to update cluster source.
 * @param <T> catalog list type
 */
public final class CatalogObserver<T> implements Observer {

    public final ExploreFragment exploreFragment;

    @Override
    public void onChanged(Object o) {
        Iterable catalogs = (List) o;
        // If the fragment is detached or no style has loaded yet, the list is dropped, not queued,
        // so the markers stay stale until the next change.
        Fragment fragment = this.exploreFragment;
        // Whenever catalogs list changes
        if (fragment.isAdded() && MarkerClusterHelper.mapStyle != null) {
            ArrayList<Feature> features = new ArrayList<>();
            for (CatalogModel catalog : (Iterable<CatalogModel>) catalogs) {
                // A catalog with a null lat or a null lng produces no feature and is skipped.
                if (catalog.lat != null) {
                    Double lng = catalog.lng;
                    if (lng == null) {
                        continue;
                    }
                    // fromLngLat takes the longitude first, so the arguments are in the reverse
                    // order of the field pair.
                    Point point = Point.fromLngLat(lng.doubleValue(), catalog.lat.doubleValue());
                    JsonObject properties = new JsonObject();
                    properties.addProperty("id", catalog.id);
                    FormatUtils formatter = FormatUtils.instance;
                    Long mortgageAmount = catalog.mortgageAmount;
                    long rent = 0L;
                    // A null mortgage is treated as 0, so every kept catalog gets a title. The
                    // rent part is appended only when monthlyRent is above 0.
                    String title = formatter.formatPriceShort(mortgageAmount != null ? mortgageAmount.longValue() : 0L);
                    Long monthlyRent = catalog.monthlyRent;
                    if ((monthlyRent != null ? monthlyRent.longValue() : 0L) > 0L) {
                        Long rentAmount = catalog.monthlyRent;
                        if (rentAmount != null) {
                            rent = rentAmount;
                        }
                        title = title + " - " + formatter.formatPriceWithDecimals(rent);
                    }
                    // Replace Latin digits with Persian digits
                    if (title.length() != 0) {
                        StringBuffer buffer = new StringBuffer();
                        int length = title.length();
                        for (int i = 0; i < length; i++) {
                            int charAt = title.charAt(i);
                            // The range 48 to 57 is ASCII '0' to '9', and adding 1728 shifts them
                            // into the Persian digit block. For example, '5' (53) becomes 1781,
                            // and all other characters pass through unchanged.
                            if (48 <= charAt && 57 >= charAt) {
                                charAt += 1728;
                            }
                            buffer.append((char) charAt);
                        }
                        title = buffer.toString();
                    }
                    properties.addProperty("title", title);
                    // The catalog id is both the feature id and its "id" property, and
                    // MapClickHandler reads the feature id back when collecting cluster leaves.
                    Feature feature = Feature.fromGeometry(point, properties, catalog.id);
                    features.add(feature);
                }
            }
            FeatureCollection collection = MarkerClusterHelper.featureCollection = FeatureCollection.fromFeatures(features);
            GeoJsonSource source = MarkerClusterHelper.clusterSource;
            // On the first update, the source is built under the id that the layers from
            // MapStyleLoader read from, and handed to the style. Later updates only swap its data.
            if (source == null) {
                GeoJsonSource geoJsonSource = MarkerClusterHelper.clusterSource = new GeoJsonSource("catalogs_source",
                        MarkerClusterHelper.featureCollection, MarkerClusterHelper.geoJsonOptions);
                g0 style = MarkerClusterHelper.mapStyle;
                style.d(geoJsonSource);
            } else {
                source.setGeoJson(collection);
            }
        }
    }

    public CatalogObserver(ExploreFragment fragment) {
        this.exploreFragment = fragment;
    }

}
