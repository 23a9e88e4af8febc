// Stand-in for the Mapbox Maps SDK's LocationComponent (com.mapbox.mapboxsdk.location.LocationComponent, named
// q0.d.b.l.k in this code): keeps whether it is activated and enabled and its camera and render modes.
package q0.d.b.l;

import android.content.Context;

import q0.d.b.n.g0;

public final class k {
    public boolean p;
    public boolean enabled;
    public int cameraMode = 8;
    public int renderMode = 18;
    public g0 style;

    public void activateLocationComponent(Context context, g0 style) {
        if (!style.f) throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded.");
        this.p = true;
        this.style = style;
    }

    /** setLocationComponentEnabled */
    public void h(boolean enabled) {
        if (!p) throw new IllegalStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        this.enabled = enabled;
    }

    /** setCameraMode */
    public void f(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    /** setRenderMode */
    public void j(int renderMode) {
        this.renderMode = renderMode;
    }
}
