/*
 * A no-argument callback that stores the map camera's coordinate as the view model's default, then
 * turns the map view's four screen corners into a geographic polygon. The polygon goes to the view
 * model, followed by a refresh, so the view model is given the area currently on screen. It reads
 * the fragment's map manager and cached map view on each call and returns Unit whether or not the
 * polygon was built.
 */
package app.explore.map;

import app.map.mapbox.MapboxMapView;
import app.map.geo.CameraState;
import app.map.geo.Coordinate;
import app.catalog.adapter.ExploreFragment;

import ir.elrara.app.R;
import ir.elrara.app.map.MapView;
import ir.elrara.app.presentation.ui.explore.viewmodel.ExploreViewModel;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibleRegionUpdater extends Lambda implements Function0 {
    public final ExploreFragment owner;

    public VisibleRegionUpdater(ExploreFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {

        MapboxMapView mapboxMapView;
        Coordinate topLeft;
        Coordinate topRight;
        Coordinate bottomRight;
        Coordinate bottomLeft;
        float left = 0.0f;
        float top = 0.0f;

        // The default coordinate is stored before any check on the map view, so it is saved even
        // when the polygon below is not built.
        CameraState cameraPosition = owner.getMapManager().getCameraPosition();
        if (cameraPosition != null) {
            Coordinate coordinate = cameraPosition.coordinate;
            if (coordinate != null) {
                owner.getExploreViewModel().setDefaultCoordinate(coordinate);
            }
        }
        // Without a map manager or map view, nothing more happens and no refresh is made.
        boolean bool = owner.mapManager != null;
        if (bool) {
            mapboxMapView = owner.getMapManager();
            int mapView = R.id.mapView;
            if (((MapView) owner.findViewCached(mapView)) != null) {
                float width = ((MapView) owner.findViewCached(mapView)).getWidth();
                float height = ((MapView) owner.findViewCached(mapView)).getHeight();

                // Corners are projected clockwise from the top-left pixel; for a 1080 by 1920 view
                // the points are 0,0, then 1080,0, then 1080,1920, then 0,1920. Any corner that
                // yields null stops the chain, so neither the polygon nor the refresh happens.
                topLeft = mapboxMapView.fromScreenLocation(new android.graphics.PointF(left, top));
                if (topLeft != null) {
                    topRight = mapboxMapView.fromScreenLocation(new android.graphics.PointF(width, top));
                    if (topRight != null) {
                        bottomRight = mapboxMapView.fromScreenLocation(new android.graphics.PointF(width, height));
                        if (bottomRight != null) {
                            bottomLeft = mapboxMapView.fromScreenLocation(new android.graphics.PointF(left, height));
                            if (bottomLeft != null) {
                                ExploreViewModel exploreViewModel = owner.getExploreViewModel();
                                // Closed polygon ring of [longitude, latitude] pairs
                                List visibleRegion = CollectionsKt.listOf(new List[] {
                                        CollectionsKt.listOf(new Double[] {topLeft.longitude - 0.0, topLeft.latitude}),
                                        CollectionsKt.listOf(new Double[] {topRight.longitude + 0.0, topRight.latitude}),
                                        CollectionsKt.listOf(new Double[] {bottomRight.longitude + 0.0, bottomRight.latitude - 0.0}),
                                        CollectionsKt.listOf(new Double[] {bottomLeft.longitude - 0.0, bottomLeft.latitude - 0.0}),
                                        CollectionsKt.listOf(new Double[] {topLeft.longitude - 0.0, topLeft.latitude})});
                                // The polygon is set before refresh is called.
                                exploreViewModel.setPolygonCoordinates(visibleRegion);
                                exploreViewModel.refresh(true, false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

}
