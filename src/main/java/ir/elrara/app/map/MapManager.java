/*
 * Abstract base for a map view wrapper over some map type S: subclasses supply markers, camera
 * moves, view access, display settings and the lifecycle hooks. observeLifecycle ties those hooks
 * to an androidx LifecycleOwner through an inner observer, so start, resume, pause, stop and
 * destroy events reach the subclass as the owner moves through them. The two static methods fill
 * in default arguments from a bit mask and then call the abstract addMarker or moveCamera.
 */
package ir.elrara.app.map;

import android.view.View;

import app.map.MapMarker;
import app.map.geo.Coordinate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapManager<S> {
    // Default-argument bridge: set bits of mask select the default values; colors is always passed as null
    public static MapMarker addPolylineDefaults(MapManager mapManager, Coordinate coordinate, int color, Float[] dashes, float width, Integer[] colors, int mask, Object handler) {
        // Bit 4 marks dashes as defaulted and bit 8 width; with mask 12 the call becomes
        // addMarker(coordinate, color, null, 0f, null).
        if ((mask & 4) != 0) {
            dashes = null;
        }
        if ((mask & 8) != 0) {
            width = 0.0f;
        }
        return mapManager.addMarker(coordinate, color, dashes, width, null);
    }

    // Default-argument bridge: set bits of mask select the default values
    public static void moveCameraDefaults(MapManager mapManager, Coordinate coordinate, Float bearing, int zoom, boolean animate, int mask, Object handler) {
        // Bit 1 is never checked, so the coordinate is always used as passed; mask 14 gives a null
        // bearing, getAnimationDuration() as zoom, and animate false.
        if ((mask & 2) != 0) {
            bearing = null;
        }
        if ((mask & 4) != 0) {
            zoom = mapManager.getAnimationDuration();
        }
        if ((mask & 8) != 0) {
            animate = false;
        }
        mapManager.moveCamera(coordinate, bearing, zoom, animate);
    }

    public abstract MapMarker addMarker(Coordinate coordinate, int color, Float[] dashes, float width, Integer[] colors);

    public abstract void clear();

    public abstract int getAnimationDuration();

    public abstract View getMapView();

    public abstract void moveCamera(Coordinate coordinate, Float bearing, int zoom, boolean animate);

    public final void observeLifecycle(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "owner.lifecycle");
        // An already destroyed owner gets no observer, so none of the hooks will ever run for it.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver observer = new LifecycleBoundObserver(owner);
        // On adding, the androidx Lifecycle replays events up to the current state, so an owner
        // that is already resumed triggers onStart and then onResume right away.
        owner.getLifecycle().addObserver(observer);
    }

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setFadeDuration(long duration);

    public abstract void setFadeInEnabled(boolean enabled);

    public abstract void setMapType(int mapType);

    public abstract void setZoom(float maxZoom);

    public abstract void setTilt(float minZoom);

    public abstract void setMyLocationEnabled(boolean enabled);

    public abstract void setPadding2(int left, int top, int right, int bottom);

    public abstract void setBearing(float tilt);

    public abstract void setAnimationDuration(int zoomLevel);

    /**
     * Holds its owner so it can unregister itself later; as an inner class it calls the hooks of
     * the enclosing manager.
     */
    public final class LifecycleBoundObserver implements LifecycleEventObserver {
        public final LifecycleOwner owner;

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");
            // Ordinals follow Lifecycle.Event declaration order, so ON_CREATE (0) and ON_ANY fall
            // to default and are ignored.
            switch (event.ordinal()) {
                case 1:
                    onStart();
                    return;
                case 2:
                    onResume();
                    return;
                case 3:
                    onPause();
                    return;
                case 4:
                    onStop();
                    return;
                case 5:
                    // Removing the observer before onDestroy stops further callbacks and lets the
                    // lifecycle drop its reference to this observer and its manager.
                    this.owner.getLifecycle().removeObserver(this);
                    onDestroy();
                    return;
                default:
                    return;
            }
        }

        public LifecycleBoundObserver(LifecycleOwner mOwner) {
            Intrinsics.checkNotNullParameter(mOwner, "mOwner");
            owner = mOwner;
        }
    }
}
