package app.explore.map;

import p0.p.u;

/**
 * Clears the selection filter when the observed Boolean is false. A null value throws on unboxing.
 */
public final class ClusterObserver<T> implements u {
    public static final ClusterObserver INSTANCE = new ClusterObserver();

    @Override
    public void a(Object t) {
        boolean selected = ((Boolean) t).booleanValue();
        if (!selected)
            MarkerClusterHelper.applySelectionFilter(null);
    }
}
