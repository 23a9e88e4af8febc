// Stand-in for the Mapbox Maps SDK's MapboxMap (com.mapbox.mapboxsdk.maps.MapboxMap, named q0.d.b.n.x in this code):
// keeps the camera and the style as data, moves the camera at once (no animation frames) and fires the listeners
// the app registers. Fields: b ui settings, c projection, j location component.
package q0.d.b.n;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class x {
    public static final int REASON_API_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 2;

    public final j0 b = new j0();
    public final e0 c;
    public final q0.d.b.l.k j = new q0.d.b.l.k();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<e> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final List<d> moveListeners = new CopyOnWriteArrayList<>();
    private final List<k> clickListeners = new CopyOnWriteArrayList<>();
    private final List<l> longClickListeners = new CopyOnWriteArrayList<>();
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[]{0, 0, 0, 0});
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private g0 style;

    x(w view) {
        this.c = new e0(this, view);
    }

    /** getCameraPosition */
    public CameraPosition a() {
        return position;
    }

    /** getStyle: null until the style has loaded */
    public g0 c() {
        return style != null && style.f ? style : null;
    }

    /** setStyle: the style "loads" on the next main-loop turn, like the real one does asynchronously */
    public void f(String uri, final g0.c callback) {
        final g0 loading = new g0(uri);
        style = loading;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (style != loading) return;
                loading.f = true;
                if (callback != null) callback.d(loading);
            }
        });
    }

    /** cancelTransitions: camera moves here finish at once, so there is nothing to cancel */
    public void d() {
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public e0 getProjection() {
        return c;
    }

    public void moveCamera(q0.d.b.i.a update, a callback) {
        move(update, REASON_API_GESTURE, callback);
    }

    public void easeCamera(q0.d.b.i.a update, int durationMs, a callback) {
        move(update, REASON_DEVELOPER_ANIMATION, callback);
    }

    public void animateCamera(q0.d.b.i.a update, int durationMs, a callback) {
        move(update, REASON_DEVELOPER_ANIMATION, callback);
    }

    /**
     * The update's target is computed at once, and the duration given to easeCamera and
     * animateCamera never reaches this method, so every move is a single jump with one
     * move-listener call; the SDK animates over the duration and calls move listeners frame by
     * frame.
     */
    private void move(q0.d.b.i.a update, int reason, a callback) {
        CameraPosition next = update.a(this);
        double zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        next = new CameraPosition(next.target, zoom, next.tilt, next.bearing, next.padding);
        if (!next.equals(position)) {
            for (e listener : moveStartedListeners) listener.a(reason);
            position = next;
            for (d listener : moveListeners) listener.c();
        }
        // onFinish runs before this method returns, even when the camera did not change; for eased
        // and animated moves the SDK calls it only when the animation ends.
        if (callback != null) callback.b();
    }

    /** A tap on the view at this screen point: click listeners in order until one consumes it. */
    boolean onTap(PointF point, boolean longPress) {
        LatLng latLng = c.fromScreenLocation(point);
        if (longPress) {
            for (l listener : longClickListeners) if (listener.f(latLng)) return true;
        } else {
            for (k listener : clickListeners) if (listener.e(latLng)) return true;
        }
        return false;
    }

    public List<Feature> queryRenderedFeatures(PointF point, String[] layerIds, q0.d.b.r.a.a filter) {
        // Only features whose own point lies within about a pixel of the given point match here;
        // the SDK hits any feature whose drawn circle, icon or shape covers the point.
        return queryRenderedFeatures(new RectF(point.x - 1, point.y - 1, point.x + 1, point.y + 1), layerIds, filter);
    }

    /** Features of the GeoJSON sources behind the given layers whose points fall in the rectangle and pass the filters. */
    public List<Feature> queryRenderedFeatures(RectF rect, String[] layerIds, q0.d.b.r.a.a filter) {
        List<Feature> found = new ArrayList<>();
        g0 loaded = c();
        if (loaded == null) return found;
        List<String> ids = layerIds == null ? null : Arrays.asList(layerIds);
        for (Layer layer : loaded.layers.values()) {
            if (ids != null && !ids.contains(layer.getId())) continue;
            Source source = loaded.sources.get(layer.getSourceId());
            // Layers on vector, raster or other non-GeoJSON sources give no features here, whereas
            // the SDK also returns rendered vector tile features.
            if (!(source instanceof GeoJsonSource)) continue;
            for (Feature feature : ((GeoJsonSource) source).rendered(position.zoom,
                    p -> c.toScreenLocation(new LatLng(p.latitude(), p.longitude())))) {
                if (!(feature.geometry() instanceof com.mapbox.geojson.Point)) continue;
                com.mapbox.geojson.Point point = (com.mapbox.geojson.Point) feature.geometry();
                PointF screen = c.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                if (!rect.contains(screen.x, screen.y)) continue;
                if (!Layer.matches(layer.getFilter(), feature)) continue;
                if (filter != null && !Layer.matches(filter.o(), feature)) continue;
                found.add(feature);
            }
        }
        return found;
    }

    public void addOnCameraMoveStartedListener(e listener) {
        moveStartedListeners.add(listener);
    }

    public void removeOnCameraMoveStartedListener(e listener) {
        moveStartedListeners.remove(listener);
    }

    public void addOnCameraMoveListener(d listener) {
        moveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(d listener) {
        moveListeners.remove(listener);
    }

    public void addOnMapClickListener(k listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(k listener) {
        clickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(l listener) {
        longClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(l listener) {
        longClickListeners.remove(listener);
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        moveStartedListeners.clear();
        moveListeners.clear();
        clickListeners.clear();
        longClickListeners.clear();
        style = null;
    }

    /** CancelableCallback: a = onCancel, b = onFinish */
    public interface a {
        void a();

        void b();
    }

    /** OnCameraMoveListener */
    public interface d {
        void c();
    }

    /** OnCameraMoveStartedListener */
    public interface e {
        void a(int reason);
    }

    /** OnMapClickListener */
    public interface k {
        boolean e(LatLng point);
    }

    /** OnMapLongClickListener */
    public interface l {
        boolean f(LatLng point);
    }
}
