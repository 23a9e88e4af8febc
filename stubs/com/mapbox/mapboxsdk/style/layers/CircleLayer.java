// Stand-in for the Mapbox Maps SDK's CircleLayer (com.mapbox.mapboxsdk.style.layers.CircleLayer).
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public void setFilter(q0.d.b.r.a.a filter) {
        nativeSetFilter(filter.o());
    }
}
