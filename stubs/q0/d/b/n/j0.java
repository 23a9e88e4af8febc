// Stand-in for the Mapbox Maps SDK's UiSettings (com.mapbox.mapboxsdk.maps.UiSettings, named q0.d.b.n.j0 in this
// code): the gesture and ornament settings kept as data. Fields: k rotate, l tilt, m zoom, n scroll, p double tap,
// y deselect markers on tap.
package q0.d.b.n;

import android.graphics.PointF;

public final class j0 {
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean p = true;
    public boolean y = true;
    public PointF focalPoint;
    public boolean logoEnabled = true;
    public boolean attributionEnabled = true;
    public boolean compassEnabled = true;

    /** setFocalPoint */
    public void j(PointF focalPoint) {
        this.focalPoint = focalPoint;
    }

    /** setLogoEnabled */
    public void k(boolean enabled) {
        this.logoEnabled = enabled;
    }

    /** setAttributionEnabled */
    public void f(boolean enabled) {
        this.attributionEnabled = enabled;
    }

    /** setCompassEnabled */
    public void h(boolean enabled) {
        this.compassEnabled = enabled;
    }
}
