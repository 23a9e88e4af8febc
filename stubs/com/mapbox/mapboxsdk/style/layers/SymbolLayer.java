// Stand-in for the Mapbox Maps SDK's SymbolLayer (com.mapbox.mapboxsdk.style.layers.SymbolLayer).
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public void setFilter(q0.d.b.r.a.a filter) {
        nativeSetFilter(filter.o());
    }
}
