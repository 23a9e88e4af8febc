package app.map.mapbox;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the map hands the camera to the user, so the next camera move is reported as the user's.
 */
public final class MarkerTouchListener implements View.OnTouchListener {
    public final MapboxMapView mapManager;

    public MarkerTouchListener(MapboxMapView mapManager) {
        this.mapManager = mapManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mapManager.animating = false;
        return false;
    }
}
