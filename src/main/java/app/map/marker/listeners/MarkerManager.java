/*
 * Holds the marker views and the two click callbacks for one map. Each c() call moves every listed
 * marker view to its current screen position.
 */
package app.map.marker.listeners;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import q0.d.b.n.w;
import q0.d.b.n.x;

/**
 * Keeps the marker views in place over the map as the camera moves.
 */
public final class MarkerManager implements x.d {
    public final w mapView;
    public final x mapboxMap;
    public final List<MarkerView> markers = new ArrayList<>();
    public boolean attached;
    public Function1<MarkerView, Boolean> onMarkerClick;
    public Function1<MarkerView, Boolean> onMarkerLongClick;

    public MarkerManager(w mapView, x mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    @Override
    public void c() {
        // The list is walked in order; adding or removing markers while this loop runs throws
        // ConcurrentModificationException.
        for (MarkerView marker : markers) marker.updateScreenPosition();
    }
}
