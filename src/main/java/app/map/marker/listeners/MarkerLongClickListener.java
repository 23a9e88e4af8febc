package app.map.marker.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a long press to the listener function, together with its bound marker.
 */
public final class MarkerLongClickListener implements View.OnLongClickListener {
    public final Function1<MarkerView, Boolean> listener;
    public final MarkerView marker;

    public MarkerLongClickListener(Function1<MarkerView, Boolean> listener, MarkerView marker) {
        this.listener = listener;
        this.marker = marker;
    }

    @Override
    public boolean onLongClick(View view) {
        // The function's answer becomes the result. True marks the long press as handled, so
        // Android does not also fire the click; false leaves it unhandled.
        return listener.invoke(marker);
    }
}
