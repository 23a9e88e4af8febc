// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (com.mapbox.mapboxsdk.camera.CameraUpdateFactory, named
// q0.d.b.i.b in this code) with its bounds update (nested a).
package q0.d.b.i;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import q0.d.b.n.x;

public final class b {
    private b() {
    }

    /** newCameraPosition: unset parts (-1, null target) keep the map's current values. */
    public static q0.d.b.i.a a(final CameraPosition position) {
        return new q0.d.b.i.a() {
            @Override
            public CameraPosition a(x map) {
                CameraPosition now = map.a();
                return new CameraPosition(position.target != null ? position.target : now.target,
                        position.zoom >= 0 ? position.zoom : now.zoom,
                        position.tilt >= 0 ? position.tilt : now.tilt,
                        position.bearing >= 0 ? position.bearing : now.bearing,
                        position.padding != null ? position.padding : now.padding);
            }
        };
    }

    /** Fits the bounds into the view less the padding, on the stand-in's linear projection. */
    public static final class a implements q0.d.b.i.a {
        public final LatLngBounds bounds;
        public final Double bearing;
        public final Double tilt;
        public final int[] padding;

        public a(LatLngBounds bounds, Double bearing, Double tilt, int left, int top, int right, int bottom) {
            this.bounds = bounds;
            this.bearing = bearing;
            this.tilt = tilt;
            this.padding = new int[]{left, top, right, bottom};
        }

        @Override
        public CameraPosition a(x map) {
            CameraPosition now = map.a();
            LatLng center = bounds.getCenter();
            double width = Math.max(1, map.c.width() - padding[0] - padding[2]);
            double height = Math.max(1, map.c.height() - padding[1] - padding[3]);
            double zoomX = zoomFor(bounds.getLongitudeSpan(), width);
            // Latitude span is turned into pixels at the same rate as longitude, while the SDK
            // fits bounds in Web Mercator, where a degree of latitude takes more pixels away from
            // the equator.
            double zoomY = zoomFor(bounds.getLatitudeSpan(), height);
            double zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), Math.min(zoomX, zoomY)));
            return new CameraPosition(center, zoom, tilt != null ? tilt : now.tilt, bearing != null ? bearing : now.bearing, now.padding);
        }

        private static double zoomFor(double span, double pixels) {
            if (span <= 0) return Double.MAX_VALUE;
            return Math.log(pixels * q0.d.b.n.e0.DEGREES_AT_ZOOM_0 / span) / Math.log(2);
        }
    }
}
