/*
 * Observes a Boolean value, and each false value resets the marker layer filter through
 * applySelectionFilter(null); one shared INSTANCE exists.
 */
package app.explore.map;

import androidx.lifecycle.Observer;

public final class ClusterObserver<T> implements Observer {
    public static final ClusterObserver INSTANCE = new ClusterObserver();

    @Override
    public void onChanged(Object t) {
        boolean selected = ((Boolean) t).booleanValue();
        if (!selected)
            MarkerClusterHelper.applySelectionFilter(null);
    }
}
