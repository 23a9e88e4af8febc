package ir.elrara.app.presentation.ui.catalog.view.extentions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ir.elrara.app.map.MapView;

public final class AddressMapView extends MapView {
    public boolean touchHandled;

    public AddressMapView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first event only marks the view as touched.
        if (!this.touchHandled) {
            this.touchHandled = true;
            return super.dispatchTouchEvent(ev);
        } else {
            // Keep the parent from intercepting touches while the map is pressed.
            switch (ev.getAction()) {
                // 0 is ACTION_DOWN: from here on, ancestors such as scroll containers cannot take
                // the gesture away from the map.
                case 0:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                // 1 is ACTION_UP, which hands interception back to the parent. No other action
                // changes the request.
                case 1:
                    getParent().requestDisallowInterceptTouchEvent(false);
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
