package app.map.marker.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a click to the listener function, together with the marker this listener was made for.
 */
public final class MarkerClickListener implements View.OnClickListener {
    public final Function1<MarkerView, Boolean> listener;
    public final MarkerView marker;

    public MarkerClickListener(Function1<MarkerView, Boolean> listener, MarkerView marker) {
        this.listener = listener;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        // The Boolean the function returns is ignored, since onClick returns nothing.
        listener.invoke(marker);
    }
}
