/*
 * Abstract base holding a marker's view icon, a mutable coordinate, a rotation and an anchor. Both
 * anchors start at 0.5, and rotation starts at 0.
 */
package app.map;

import android.view.View;

import app.map.geo.Coordinate;

public abstract class MapMarker {
    public final View icon;
    public Coordinate coordinate;
    public float rotation;
    public float anchorX;
    public float anchorY;

    public MapMarker(Coordinate coordinate, View icon) {
        super();
        this.icon = icon;
        this.anchorX = 0.5F;
        this.anchorY = 0.5F;
        this.coordinate = coordinate;
    }
}
