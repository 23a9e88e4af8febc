/*
 * Handles a tap on the map. The tapped coordinate is turned into a 20 by 20 pixel box, and cluster
 * layers are queried before marker layers. A cluster hit collects the cluster's leaf coordinates
 * by feature id. Up to five leaves sort the list by distance, while more are published as
 * clusterCoordinates. A marker hit sorts by distance from that marker, and a miss hides the
 * filters. Every hit first calls MarkerClusterHelper.updateMarkers. The handler needs mapInstance,
 * clusterSource and clusterLayers to be set, by MapReferenceSetter, CatalogObserver and
 * MapStyleLoader.
 */
package app.explore.map;

import android.graphics.PointF;
import android.graphics.RectF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import app.catalog.adapter.ExploreFragment;
import app.map.geo.Coordinate;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import q0.d.b.n.x;

/**
 * Handles map clicks on markers and clusters.
 * Queries render features at click location and updates selection.
 */
public final class MapClickHandler extends Lambda implements Function1 {

    public final ExploreFragment exploreFragment;

    @Override
    public Object invoke(Object arg) {
        Coordinate it = (Coordinate) arg;
        x mapInstance = MarkerClusterHelper.mapInstance;
        boolean handled = false;
        // If map is not initialized discard the on click listener
        if (mapInstance != null && MarkerClusterHelper.clusterSource != null
                && MarkerClusterHelper.clusterLayers != null) {
            // A null pixel skips all handling, and the tap is reported as not handled (false).
            PointF pixel = this.exploreFragment.getMapManager().coordinateToScreen(it);
            if (pixel != null) {
                // Create a rectangle of 20*20px around the point clicked
                float offset = (float) 10;
                // For example, a tap at pixel (100, 200) queries the box from 90 to 110
                // horizontally and from 190 to 210 vertically.
                RectF rectF = new RectF(pixel.x - offset, pixel.y - offset, pixel.x + offset, pixel.y + offset);

                // Check whether we are clicking on a cluster
                x map = MarkerClusterHelper.mapInstance;
                FeatureCollection collection = null;
                String[] clusterLayers = MarkerClusterHelper.clusterLayers;
                String[] clusterLayerIds = Arrays.copyOf(clusterLayers, clusterLayers.length);
                // Clusters are checked first, so when a cluster and a marker overlap the box, the
                // cluster decides the outcome.
                List<Feature> features = map.queryRenderedFeatures(rectF, clusterLayerIds, null);
                if (!features.isEmpty()) {
                    MarkerClusterHelper.updateMarkers(this.exploreFragment);
                    ExploreFragment fragment = this.exploreFragment;
                    HashMap<String, Coordinate> coordinates = new HashMap<>();
                    GeoJsonSource source = MarkerClusterHelper.clusterSource;
                    if (source != null) {
                        // Fetches up to 8000 leaves of the first hit cluster, starting at offset
                        // 0. Only the first hit cluster is used.
                        collection = source.getClusterLeaves(features.get(0), 8000L, 0L);
                    }
                    if (collection != null) {
                        List<Feature> leaves = collection.features();
                        if (leaves != null) {
                            // Leaves without a point geometry or an id are skipped. Because the
                            // map is keyed by id, a repeated id keeps only the last coordinate.
                            for (Feature feature : leaves) {
                                Point position = (Point) feature.geometry();
                                if (position != null) {
                                    String index = feature.id();
                                    if (index != null) {
                                        coordinates.put(index, new Coordinate(position.latitude(), position.longitude()));
                                    }
                                }
                            }
                        }
                    }
                    ExploreViewModel model = fragment.getExploreViewModel();
                    // The size counts distinct ids. The sort origin is the first entry in HashMap
                    // iteration order, which is not necessarily the first leaf returned.
                    if (coordinates.size() <= 5) {
                        model.sortByDistance((Coordinate) ((Map.Entry) CollectionsKt.first(coordinates.entrySet())).getValue());
                        handled = true;
                    } else {
                        model.clusterCoordinates.setValue(CollectionsKt.toList(coordinates.values()));
                    }
                    // The handled flag doubles here as filter visibility: filters are shown after
                    // a distance sort and hidden when cluster coordinates are published.
                    model.setFiltersVisible(handled);
                } else {
                    x markerMap = MarkerClusterHelper.mapInstance;
                    String[] markerLayers = MarkerClusterHelper.markerLayers;
                    String[] markerLayerIds = Arrays.copyOf(markerLayers, markerLayers.length);
                    List markerFeatures = markerMap.queryRenderedFeatures(rectF, markerLayerIds, null);
                    if (!markerFeatures.isEmpty()) {
                        MarkerClusterHelper.updateMarkers(this.exploreFragment);
                        // Only the first hit marker is used. Its point geometry becomes the sort
                        // origin, and a null geometry or id does nothing.
                        Point position = (Point) ((Feature) markerFeatures.get(0)).geometry();
                        if (position != null) {
                            Feature feature = (Feature) CollectionsKt.getOrNull(markerFeatures, 0);
                            if (feature != null) {
                                String index = feature.id();
                                if (index != null) {
                                    ExploreViewModel model = this.exploreFragment.getExploreViewModel();
                                    Coordinate coordinate = new Coordinate(position.latitude(), position.longitude());
                                    model.sortByDistance(coordinate);
                                    model.setFiltersVisible(true);
                                }
                            }
                        }
                    } else {
                        // A tap that hits neither a cluster nor a marker hides the filters.
                        this.exploreFragment.getExploreViewModel().setFiltersVisible(false);
                    }
                }
                // Once a pixel was resolved, the tap is always reported as handled, whatever was
                // hit. This overrides the earlier value of the flag.
                handled = true;
            }
        }
        return handled;
    }

    public MapClickHandler(ExploreFragment fragment) {
        super(1);
        this.exploreFragment = fragment;
    }

}
