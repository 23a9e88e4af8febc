/*
 * Places one Android view over the map. It converts its LatLng to a screen point through the
 * projection, then offsets the view by the anchor.
 */
package app.map.marker.listeners;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

import q0.d.b.n.e0;

/**
 * A view placed over the map at a LatLng; the anchor is a fraction of the view's size.
 */
public final class MarkerView {
    public final LatLng latLng;
    public final View view;
    public e0 projection;
    public float anchorX = 0.5f;
    public float anchorY = 0.5f;
    public float rotation;
    public Object tag;

    public MarkerView(LatLng latLng, View view) {
        this.latLng = latLng;
        this.view = view;
    }

    public void updateScreenPosition() {
        // Without a projection, the view stays where it is.
        if (projection == null) return;
        PointF point = projection.toScreenLocation(latLng);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Example: a 40×60 view at screen point (100, 200) with anchors 0.5 and 1.0 goes to (80,
        // 140), so its bottom centre sits on the point. An unmeasured view has size 0, so its
        // top-left corner sits there instead.
        view.setX(point.x - width * anchorX);
        view.setY(point.y - height * anchorY);
        view.setRotation(rotation);
        view.setTag(tag);
    }
}
