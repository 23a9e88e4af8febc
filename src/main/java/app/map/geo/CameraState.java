/*
 * Snapshots a camera position. The coordinate is null when the position has no target, and zoom is
 * narrowed from double to float.
 */
package app.map.geo;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class CameraState {
    public final Coordinate coordinate;
    public final float zoom;

    public CameraState(CameraPosition position) {
        this.coordinate = position.target != null ? new Coordinate(position.target) : null;
        this.zoom = (float) position.zoom;
    }
}
