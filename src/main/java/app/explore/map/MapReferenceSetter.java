/*
 * Singleton callback that stores whatever it receives as MarkerClusterHelper.mapInstance and
 * returns Unit. MapClickHandler and SelectionObserver later query rendered features through that
 * field.
 */
package app.explore.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q0.d.b.n.x;

/**
 * Stores the map instance.
 */
public final class MapReferenceSetter extends Lambda implements Function1 {
    public static final MapReferenceSetter INSTANCE = new MapReferenceSetter();

    public MapReferenceSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        MarkerClusterHelper.mapInstance = (x) it;
        return Unit.INSTANCE;
    }

}
