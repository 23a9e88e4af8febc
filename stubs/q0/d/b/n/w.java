// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.mapboxsdk.maps.MapView, named q0.d.b.n.w in this code):
// a FrameLayout with a plain background and a dot for each point feature instead of the native renderer. It owns one map (camera, style and
// listeners as data), hands it out through getMapAsync once the view has a size (the real one waits for its drawing
// surface), turns taps into map clicks and follows the lifecycle calls.
package q0.d.b.n;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public class w extends FrameLayout {
    public static final int BACKGROUND = 0xFFECE8E0;
    private final x mapboxMap;
    private final y options;
    private boolean started;
    private boolean destroyed;
    private float downX;
    private float downY;
    private long downTime;
    private boolean surface;
    private final java.util.List<b0> waiting = new java.util.ArrayList<>();

    public w(Context context, y options) {
        super(context);
        this.options = options;
        this.mapboxMap = new x(this);
        setBackgroundColor(BACKGROUND);
        setWillNotDraw(false);
    }

    /** In place of the renderer: each shown point feature is a solid dot, a cluster a bigger blue one with its count. */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        paint.setTextSize(24);
        for (com.mapbox.geojson.Feature f : mapboxMap.queryRenderedFeatures(new android.graphics.RectF(0, 0, getWidth(), getHeight()), null, null)) {
            com.mapbox.geojson.Point p = (com.mapbox.geojson.Point) f.geometry();
            PointF at = mapboxMap.getProjection().toScreenLocation(new com.mapbox.mapboxsdk.geometry.LatLng(p.latitude(), p.longitude()));
            boolean cluster = f.hasProperty("point_count");
            paint.setColor(cluster ? 0xFF1565C0 : 0xFFD32F2F);
            canvas.drawCircle(at.x, at.y, cluster ? 28 : 16, paint);
            paint.setColor(0xFFFFFFFF);
            if (cluster) canvas.drawText(String.valueOf(f.getProperty("point_count")), at.x, at.y + 8, paint);
        }
    }

    /** Like the real view, the map is handed out on a later main-loop turn, never inside this call, and not before
     *  the view is laid out with a size (a hidden view has no surface). */
    public void getMapAsync(final b0 callback) {
        if (!surface) {
            waiting.add(callback);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) callback.b(mapboxMap);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (surface || w == 0 || h == 0) return;
        surface = true;
        for (b0 callback : waiting) getMapAsync(callback);
        waiting.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isStarted() {
        return started;
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        started = false;
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        mapboxMap.onDestroy();
        removeAllViews();
    }

    /** Redraw request: nothing is rendered, so there is nothing to do. */
    public void triggerRepaint() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("mapbox_savedState", true);
        CameraPosition position = mapboxMap.a();
        outState.putDouble("mapbox_cameraLatitude", position.target.getLatitude());
        outState.putDouble("mapbox_cameraLongitude", position.target.getLongitude());
        outState.putDouble("mapbox_cameraZoom", position.zoom);
        outState.putDouble("mapbox_cameraTilt", position.tilt);
        outState.putDouble("mapbox_cameraBearing", position.bearing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    boolean longPress = event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout();
                    mapboxMap.onTap(new PointF(event.getX(), event.getY()), longPress);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
