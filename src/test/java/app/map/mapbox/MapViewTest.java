/*
 * Drives a MapboxMapView inside a MapView on a Robolectric activity. Markers added early must wait
 * in a queue until the main looper runs. A camera move must set the position, fire the listener
 * once and put the target at the view centre. A tap must map to a coordinate, and a marker view
 * click must reach the marker listener.
 */
package app.map.mapbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.map.MapMarker;
import app.map.geo.Coordinate;
import app.map.marker.listeners.MarkerView;
import ir.elrara.app.map.MapView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewTest {
    @Test
    public void markersCameraAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapboxMapView manager = new MapboxMapView(activity, "token");
        MapView mapView = new MapView(activity, null);
        mapView.setMapManager(manager);
        activity.setContentView(mapView);
        View map = manager.getMapView();

        // Markers from two listings, added before the style has loaded, wait and are placed once it has.
        Coordinate tehran = new Coordinate(35.7371, 51.4742);
        MapMarker first = manager.addMarker(tehran, android.R.drawable.star_on, null, 0f, null);
        manager.addMarker(new Coordinate(35.75, 51.40), android.R.drawable.star_on, null, 0f, null);
        // Both markers stay in pendingMarkers until idling the main looper lets the style load and
        // places them.
        assertEquals(2, manager.pendingMarkers.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, manager.markers.size());
        assertEquals(0, manager.pendingMarkers.size());

        // Camera move: the target becomes the view centre.
        List<Boolean> moves = new ArrayList<>();
        // A Kotlin function type called from Java must return kotlin.Unit.
        manager.cameraMoveListener = byUser -> { moves.add(byUser); return kotlin.Unit.INSTANCE; };
        manager.moveCamera(tehran, 14f, 0, false);
        assertEquals(35.7371, manager.getCameraPosition().coordinate.latitude, 1e-9);
        assertEquals(14f, manager.getCameraPosition().zoom, 1e-6);
        assertEquals(1, moves.size());
        PointF centre = manager.coordinateToScreen(tehran);
        float cx = map.getWidth() / 2f;
        float cy = map.getHeight() / 2f;
        assertEquals(cx, centre.x, 0.5f);
        assertEquals(cy, centre.y, 0.5f);

        // A tap on the map east of the centre reports a coordinate east of the target.
        List<Coordinate> clicks = new ArrayList<>();
        manager.mapClickListener = c -> { clicks.add(c); return true; };
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx + 100, cy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cx + 100, cy, 0));
        assertEquals(1, clicks.size());
        assertEquals(35.7371, clicks.get(0).latitude, 1e-6);
        // The expected shift treats the world at zoom 14 as 512·2^14 px spanning 360 degrees, so
        // 100 px is 100 × 360 / 512 / 16384 ≈ 0.00429 degrees, giving about 51.4785. Latitude
        // stays the same because the tap is at the centre's height.
        assertEquals(51.4742 + 100 * 360.0 / 512 / Math.pow(2, 14), clicks.get(0).longitude, 1e-6);

        // A click on a marker view reaches the marker listener with that marker.
        List<MarkerView> clicked = new ArrayList<>();
        manager.markerViewManager.onMarkerClick = m -> { clicked.add(m); return true; };
        // Clearing first makes the new marker the only one, so its view is the one clicked.
        manager.clear();
        MapMarker placed = manager.addMarker(tehran, android.R.drawable.star_on, null, 0f, null);
        // The cast gives access to the Marker's state field, which holds the MarkerView the click
        // must report.
        MarkerView markerView = ((Marker) placed).state;
        assertNotNull(markerView);
        markerView.view.performClick();
        assertEquals(1, clicked.size());
        assertEquals(tehran.latitude, clicked.get(0).latLng.getLatitude(), 1e-9);
    }
}
