/*
 * Holds map state in static fields and uses it for three jobs: rebuilding the view model's marker
 * map from what the marker and cluster layers render, animating the camera to a shifted target,
 * and changing the filter on one marker layer. updateMarkers queries rendered features inside the
 * map view's inset bounds and expands each rendered cluster into its leaves through clusterSource.
 * centerCameraOn may post itself once and run again after layout. updateMarkers reads mapInstance
 * and markerLayers without checks, so they must be set before it runs, while applySelectionFilter
 * returns early when mapStyle or markerLayers is null.
 */
package app.explore.map;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import app.map.mapbox.MapboxMapView;
import app.map.geo.Coordinate;
import app.analytics.FormatUtils;
import app.catalog.adapter.ExploreFragment;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import io.sentry.Sentry;

import ir.elrara.app.R;
import ir.elrara.app.map.MapView;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import q0.d.b.n.g0;
import q0.d.b.n.x;

public final class MarkerClusterHelper {
    public static final q0.d.b.r.c.a geoJsonOptions;
    public static FeatureCollection featureCollection;
    /**
     * Read by updateMarkers to fetch cluster leaves; while it is null, rendered clusters add no
     * markers.
     */
    public static GeoJsonSource clusterSource;
    public static x mapInstance;
    public static g0 mapStyle;
    /**
     * Layer ids queried for single markers; applySelectionFilter uses only the entry at index 1.
     */
    public static String[] markerLayers;
    /**
     * Layer ids queried for cluster features, whose leaves updateMarkers adds with the cluster as
     * parent.
     */
    public static String[] clusterLayers;

    static {
        // Set once at class load with cluster on, clusterMaxZoom 15 and clusterRadius 50; the keys
        // are the Mapbox GeoJSON clustering settings.
        q0.d.b.r.c.a options = new q0.d.b.r.c.a();
        options.put("cluster", Boolean.TRUE);
        options.put("clusterMaxZoom", 15);
        options.put("clusterRadius", 50);
        geoJsonOptions = options;
    }

    /**
     * Replaces the view model's markersByKey as a whole, so markers no longer rendered drop out.
     * Single markers are keyed by feature id with no parent, and each leaf of a rendered cluster
     * is keyed by its own id with the cluster's coordinate as parent.
     */
    public static final void updateMarkers(ExploreFragment fragment) {
        // The query rectangle is the map view's bounds moved inward by this margin on every side.
        // If dpToPx(50) returns 150, a view from 0,0 to 1080,1920 gives the rectangle 150,150 to
        // 930,1770.
        int rectMargin = FormatUtils.instance.dpToPx(50);

        int mapView = R.id.mapView;
        float x1 = ((MapView) fragment.findViewCached(mapView)).getLeft() + rectMargin;
        float y1 = ((MapView) fragment.findViewCached(mapView)).getTop() + rectMargin;
        float x2 = ((MapView) fragment.findViewCached(mapView)).getRight() - rectMargin;
        float y2 = ((MapView) fragment.findViewCached(mapView)).getBottom() - rectMargin;
        RectF sc = new RectF(x1, y1, x2, y2);
        HashMap<String, ExploreViewModel.ClusteredMarkerModel> newMarkers = new HashMap<>();
        String[] markerLayer = MarkerClusterHelper.markerLayers;
        Iterable units = mapInstance.queryRenderedFeatures(sc, Arrays.copyOf(markerLayer, markerLayer.length), null);
        for (Object element : units) {
            Feature feature = (Feature) element;
            Point point = (Point) feature.geometry();
            if (point != null) {
                // Features with a cluster property are skipped here; only the cluster query below
                // adds cluster members.
                if (!feature.hasProperty("cluster")) {
                    String str = feature.id();
                    // A marker without an id throws here, outside the try, so the method ends and
                    // markersByKey keeps its old map.
                    Objects.requireNonNull(str);
                    double latitude = point.latitude();
                    double longitude = point.longitude();
                    Coordinate coordinate = new Coordinate(latitude, longitude);
                    newMarkers.put(str, new ExploreViewModel.ClusteredMarkerModel(coordinate, null));
                }
            }
        }

        try {
            // A failure anywhere in this block is caught, and the markers collected before it are
            // still stored at the end.
            Iterable element2 = mapInstance.queryRenderedFeatures(sc, Arrays.copyOf(clusterLayers, clusterLayers.length), null);
            for (Feature fc : (Iterable<Feature>) element2) {
                Point element = (Point) fc.geometry();
                if (element != null) {
                    double latitude = element.latitude();
                    double longitude = element.longitude();
                    Coordinate coordinate = new Coordinate(latitude, longitude);
                    GeoJsonSource it = clusterSource;
                    FeatureCollection fc2 = null;
                    if (it != null) {
                        // Asks for at most 8000 leaves starting at offset 0, so a larger cluster
                        // contributes only its first 8000.
                        fc2 = it.getClusterLeaves(fc, 8000L, 0L);
                    }
                    if (fc2 != null) {
                        Iterable it2 = fc2.features();
                        if (it2 == null)
                            continue;
                        // Markers inside a cluster keep the cluster's position as their parent
                        for (Object element3 : it2) {
                            Feature leaf = (Feature) element3;
                            Point child = (Point) leaf.geometry();
                            if (child != null) {
                                String str = leaf.id();
                                // Leaves without an id are skipped. A leaf whose id the marker
                                // query already put is overwritten, so it ends up with the cluster
                                // as parent.
                                if (str != null) {
                                    {
                                        double childLatitude = child.latitude();
                                        double childLongitude = child.longitude();
                                        Coordinate childCoordinate = new Coordinate(childLatitude, childLongitude);
                                        newMarkers.put(str, new ExploreViewModel.ClusteredMarkerModel(childCoordinate, coordinate));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // The throwable is recorded by Crashlytics, then also sent to Sentry.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
            Sentry.captureException(throwable);
        }

        // Runs even after a caught failure, so the view model gets at least the unclustered
        // markers.
        fragment.getExploreViewModel().markersByKey = newMarkers;
    }

    /**
     * Animates the camera over 800 ms to a target derived from the coordinate's screen position
     * and the map and slider heights. retry is false for the first call and true for the one
     * posted attempt.
     */
    public static final void centerCameraOn(ExploreFragment fragment, Coordinate coordinate, boolean retry) {
        int diff;
        MapboxMapView mapView;

        if (!retry) {
            int sliderRecyclerView = R.id.sliderRecyclerView;
            if (((RecyclerView) fragment.findViewCached(sliderRecyclerView)).getHeight() == 0) {
                // The slider is not laid out yet, so try again after layout
                Runnable run = new Runnable() {
                    @Override
                    public final void run() {
                        // Passing true skips the height check, so the method is posted at most
                        // once more even if the slider still has height 0.
                        centerCameraOn(fragment, coordinate, true);
                    }
                };
                ((RecyclerView) fragment.findViewCached(sliderRecyclerView)).post(run);
                return;
            }
        }

        int mapHeight = ((MapView) fragment.findViewCached(R.id.mapView)).getHeight();
        // Half the map height left after the slider. For example, a map of 1800 px and a slider of
        // 600 px give diff 600.
        diff = (mapHeight - ((RecyclerView) fragment.findViewCached(R.id.sliderRecyclerView)).getHeight()) / 2;
        PointF pixelPoint = ((MapboxMapView) fragment.getMapManager()).coordinateToScreen(coordinate);
        // A null screen point, like a null LatLng below, ends the call without moving the camera.
        if (pixelPoint == null)
            return;

        // Continuing the example, a coordinate drawn at y 900 gives offset 300, and the LatLng for
        // that offset becomes the camera target.
        int offset = (int) (pixelPoint.y - diff);
        mapView = fragment.getMapManager();
        LatLng offset2 = mapView.latLngAtOffset(0, offset);
        if (offset2 == null)
            return;

        MapboxMapView.CameraAnimator camera = mapView.animationCamera;
        // An idle animator is first reset to -1, null and false, so no zoom, bearing or tilt from
        // an earlier setup is applied. An active one keeps its pending values and only gets the
        // new target, duration and flags.
        if (!camera.active) {
            camera.zoom = -1.0;
            camera.target = null;
            camera.bearing = -1.0;
            camera.tilt = -1.0;
            camera.duration = -1;
            camera.cameraUpdate = null;
            camera.active = false;
            camera.updateCenterOnEnd = false;
            camera.instant = false;
        }
        camera.active = true;
        camera.updateCenterOnEnd = true;
        camera.target = offset2;
        camera.duration = 800;
        camera.instant = true;
        camera.applyTo(mapView);
        return;
    }

    /**
     * Sets the filter on the layer named by markerLayers[1]. A feature with an id property gets an
     * equality filter on that id, while null or a feature without one gets the same call as each
     * other. Nothing changes when mapStyle or markerLayers is null, fewer than two layer ids
     * exist, or the layer is not found.
     */
    public static final void applySelectionFilter(Feature feature) {
        if (MarkerClusterHelper.mapStyle == null)
            return;
        String[] markerLayers = MarkerClusterHelper.markerLayers;
        if (markerLayers != null) {
            // The check 1 <= length - 1 holds only for two or more entries; with one or none,
            // layerId is null and the method returns.
            String layerId = 1 <= markerLayers.length - 1 ? markerLayers[1] : null;
            if (layerId == null)
                return;
            if (feature == null) {
                g0 style = MarkerClusterHelper.mapStyle;
                style.h("getLayerAs");
                SymbolLayer layer = (SymbolLayer) style.getLayer(layerId);
                if (layer != null) {
                    layer.setFilter(q0.d.b.r.a.a.c(q0.d.b.r.a.a.d("id"), -1));
                }
                return;
            }
            boolean hasProp = feature.hasProperty("id");
            if (hasProp) {
                g0 style = MarkerClusterHelper.mapStyle;
                style.h("getLayerAs");
                SymbolLayer symbolLayer = (SymbolLayer) style.getLayer(layerId);
                if (symbolLayer != null) {
                    q0.d.b.r.a.a idExpression = q0.d.b.r.a.a.d("id");
                    String str = feature.getStringProperty("id");
                    // The filter array is "==" followed by the id expression and the feature's id
                    // string, each element added as a() for an h_2 and as o() otherwise, then
                    // passed straight to nativeSetFilter.
                    q0.d.b.r.a.a[] row = new q0.d.b.r.a.a[2];
                    row[0] = idExpression;
                    row[1] = new q0.d.b.r.a.a.a_2(str);

                    q0.c.a.b.j.r.a.c.j("Mbgl-Layer");
                    ArrayList<Object> filter = new ArrayList<>();
                    filter.add("==");
                    for (q0.d.b.r.a.a expression : row) {
                        if (expression instanceof q0.d.b.r.a.a.h_2) {
                            filter.add(((q0.d.b.r.a.a.h_2) expression).a());
                        } else {
                            filter.add(expression.o());
                        }
                    }
                    symbolLayer.nativeSetFilter(filter.toArray());
                }
                return;
            }
            // A feature with no id property is handled the same way as null.
            g0 style = MarkerClusterHelper.mapStyle;
            style.h("getLayerAs");
            SymbolLayer symbolLayer = (SymbolLayer) style.getLayer(layerId);
            if (symbolLayer != null) {
                symbolLayer.setFilter(q0.d.b.r.a.a.c(q0.d.b.r.a.a.d("id"), -1));
            }
        }
    }
}
