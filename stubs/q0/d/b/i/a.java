// Stand-in for the Mapbox Maps SDK's CameraUpdate (com.mapbox.mapboxsdk.camera.CameraUpdate, named q0.d.b.i.a in this code).
package q0.d.b.i;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import q0.d.b.n.x;

public interface a {
    /** The camera position this update leads to on the given map. */
    CameraPosition a(x mapboxMap);
}
