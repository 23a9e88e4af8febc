/*
 * Reacts to a new map selection. It resolves the cluster or marker coordinate to a screen point
 * and queries the matching layers at that exact point. The first hit feature is passed to
 * MarkerClusterHelper.applySelectionFilter, and a cluster feature is first marked "selected". The
 * camera is then centered on the cluster coordinate, or on the marker coordinate when there is no
 * cluster. It reads the layer ids and mapInstance that MapStyleLoader and MapReferenceSetter
 * store.
 */
package app.explore.map;

import android.graphics.PointF;

import androidx.lifecycle.Observer;

import com.mapbox.geojson.Feature;

import app.catalog.adapter.ExploreFragment;
import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;

import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.Arrays;
import java.util.List;

import q0.d.b.n.x;

/**
 * Observes selection changes and centers camera.
 * @param <T> selection type
 */
public final class SelectionObserver<T> implements Observer {

    public final ExploreFragment exploreFragment;

    @Override
    public void onChanged(Object o) {
        ExploreViewModel.ClusteredMarkerModel selection = (ExploreViewModel.ClusteredMarkerModel) o;
        // The cluster coordinate wins whenever it is set, and the marker coordinate is only the
        // fallback.
        Coordinate coordinate = selection.cluster;
        if (coordinate == null) {
            coordinate = selection.marker;
        }
        ExploreFragment fragment = this.exploreFragment;
        Coordinate cluster = selection.cluster;
        MapboxMapView mapManager = fragment.getMapManager();
        Feature feature;
        if (cluster != null) {
            PointF pointF = mapManager.coordinateToScreen(selection.cluster);
            if (pointF != null) {
                x map = MarkerClusterHelper.mapInstance;
                String[] clusterLayers = MarkerClusterHelper.clusterLayers;
                String[] clusterLayerIds = Arrays.copyOf(clusterLayers, clusterLayers.length);
                // Unlike the tap handler's 20 pixel box, this queries the single point, so only a
                // feature drawn under it is found.
                List<Feature> features = map.queryRenderedFeatures(pointF, clusterLayerIds, null);
                feature = kotlin.collections.CollectionsKt.getOrNull(features, 0);
                if (feature != null) {
                    // Setting "selected" on the cluster feature feeds the to-number case that
                    // picks the cluster circle color in MapStyleLoader.
                    feature.addBooleanProperty("selected", Boolean.TRUE);
                    MarkerClusterHelper.applySelectionFilter(feature);
                }
            }
        } else {
            PointF pointF = mapManager.coordinateToScreen(selection.marker);
            if (pointF != null) {
                x map = MarkerClusterHelper.mapInstance;
                String[] markerLayers = MarkerClusterHelper.markerLayers;
                String[] markerLayerIds = Arrays.copyOf(markerLayers, markerLayers.length);
                List<Feature> features = map.queryRenderedFeatures(pointF, markerLayerIds, null);
                feature = kotlin.collections.CollectionsKt.getOrNull(features, 0);
                if (feature != null) {
                    // A marker feature is passed on without the "selected" property being set.
                    MarkerClusterHelper.applySelectionFilter(feature);
                }
            }
        }

        // The camera is centered even when no feature was found at the point or the point did not
        // resolve.
        MarkerClusterHelper.centerCameraOn(this.exploreFragment, coordinate, false);
    }

    public SelectionObserver(ExploreFragment exploreFragment) {
        this.exploreFragment = exploreFragment;
    }

}
