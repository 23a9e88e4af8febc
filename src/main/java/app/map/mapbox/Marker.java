/*
 * A map marker that keeps its own anchor and rotation and mirrors every change to its placed
 * MarkerView when one exists. Before placement the values are only stored. Once state is set, each
 * update also repositions that view on screen.
 */
package app.map.mapbox;

import android.view.View;

import com.google.gson.JsonObject;

import java.util.concurrent.ThreadLocalRandom;

import app.map.MapMarker;
import app.map.geo.Coordinate;
import app.map.marker.listeners.MarkerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A marker of MapboxMapView: state is its view on the map once placed, json its data (the view's tag).
 */
public final class Marker extends MapMarker {
    /**
     * A random long for each marker; it can be negative and is not checked for uniqueness.
     */
    public final long randomId = ThreadLocalRandom.current().nextLong();
    /**
     * The JsonObject is created on first access and then reused for this marker.
     */
    public final Lazy<JsonObject> json = LazyKt.lazy(JsonObject::new);
    public MarkerView state;

    public Marker(Coordinate coordinate, View icon) {
        super(coordinate, icon);
    }

    public void updatePosition(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        if (state != null) {
            state.anchorX = anchorX;
            state.anchorY = anchorY;
            // Repositioning runs after both anchors are set, so the view moves once, with the new
            // pair.
            state.updateScreenPosition();
        }
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        if (state != null) {
            state.rotation = rotation;
            state.updateScreenPosition();
        }
    }
}
