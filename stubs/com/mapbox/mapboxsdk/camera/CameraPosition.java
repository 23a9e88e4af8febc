// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.camera.CameraPosition): target, zoom, tilt, bearing, padding.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Arrays;
import java.util.Objects;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition p = (CameraPosition) o;
        return Objects.equals(target, p.target) && zoom == p.zoom && tilt == p.tilt && bearing == p.bearing
                && Arrays.equals(padding, p.padding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing) * 31 + Arrays.hashCode(padding);
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt;
    }
}
