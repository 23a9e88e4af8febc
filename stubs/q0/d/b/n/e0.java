// Stand-in for the Mapbox Maps SDK's Projection (com.mapbox.mapboxsdk.maps.Projection, named q0.d.b.n.e0 in this
// code): a linear screen <-> LatLng mapping around the camera target (view centre), 512 px per 360 degrees at zoom 0.
package q0.d.b.n;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class e0 {
    public static final double DEGREES_AT_ZOOM_0 = 360.0 / 512.0;
    private final x map;
    private final View view;

    e0(x map, View view) {
        this.map = map;
        this.view = view;
    }

    public int width() {
        return view.getWidth();
    }

    public int height() {
        return view.getHeight();
    }

    private double degreesPerPixel(CameraPosition position) {
        return DEGREES_AT_ZOOM_0 / Math.pow(2, position.zoom);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition position = map.a();
        double scale = degreesPerPixel(position);
        return new LatLng(position.target.getLatitude() - (point.y - height() / 2f) * scale,
                position.target.getLongitude() + (point.x - width() / 2f) * scale);
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition position = map.a();
        double scale = degreesPerPixel(position);
        return new PointF((float) (width() / 2f + (latLng.getLongitude() - position.target.getLongitude()) / scale),
                (float) (height() / 2f - (latLng.getLatitude() - position.target.getLatitude()) / scale));
    }
}
