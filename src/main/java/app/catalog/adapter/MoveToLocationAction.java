/*
 * Centers the explore map on a coordinate, turning on location tracking first. When location is
 * not yet activated and the map's c() is non-null, activateLocation receives that value before the
 * move. Otherwise h(true) is called on the map's j field when both exist, followed by the move.
 * Either way, the camera goes to the coordinate at the view model's current zoom.
 */
package app.catalog.adapter;

import app.map.geo.Coordinate;
import app.map.mapbox.MapboxMapView;
import ir.elrara.app.map.MapManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveToLocationAction extends Lambda implements Function1 {
    public MoveToLocationAction(LastKnownLocationProvider lastKnownLocationProvider) {
        super(1);
        this.owner = lastKnownLocationProvider;
    }

    /**
     * The provider that created this action; its fragment supplies the map manager and the view
     * model.
     */
    public final LastKnownLocationProvider owner;

    @Override
    public Object invoke(Object obj) {
        Coordinate coordinate = (Coordinate) obj;
        // A null coordinate fails here, before the map is touched.
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        MapboxMapView mapManager = this.owner.fragment.getMapManager();
        // Tracking is switched on before either branch, so both paths leave it enabled.
        mapManager.trackingEnabled = true;
        if (!mapManager.locationActivated) {
            q0.d.b.n.x mapboxMap = mapManager.mapboxMap;
            if ((mapboxMap != null ? mapboxMap.c() : null) != null) {
                q0.d.b.n.x currentMap = mapManager.mapboxMap;
                Intrinsics.checkNotNull(currentMap);
                q0.d.b.n.g0 style = currentMap.c();
                Intrinsics.checkNotNull(style);
                Intrinsics.checkNotNullExpressionValue(style, "mapboxMap!!.style!!");
                mapManager.activateLocation(style);
                MapManager.moveCameraDefaults(this.owner.fragment.getMapManager(), coordinate, this.owner.fragment.getExploreViewModel().getCurrentZoom(), 1400, false, 8, null);
                return Unit.INSTANCE;
            }
        }
        q0.d.b.n.x mapboxMap = mapManager.mapboxMap;
        if (mapboxMap != null) {
            q0.d.b.l.k locationComponent = mapboxMap.j;
            if (locationComponent != null) {
                locationComponent.h(true);
            }
        }
        MapManager.moveCameraDefaults(this.owner.fragment.getMapManager(), coordinate, this.owner.fragment.getExploreViewModel().getCurrentZoom(), 1400, false, 8, null);
        return Unit.INSTANCE;
    }
}
