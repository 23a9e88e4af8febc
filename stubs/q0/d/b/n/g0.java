// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.mapboxsdk.maps.Style, named q0.d.b.n.g0 in this code):
// the style uri with its sources, layers and images kept as data. f = fully loaded.
package q0.d.b.n;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g0 {
    public final String uri;
    public final Map<String, Source> sources = new LinkedHashMap<>();
    public final Map<String, Layer> layers = new LinkedHashMap<>();
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public boolean f;

    public g0(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** addLayer */
    public void b(Layer layer) {
        h("addLayer");
        if (layers.containsKey(layer.getId())) throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        layers.put(layer.getId(), layer);
    }

    /** addSource */
    public void d(Source source) {
        h("addSource");
        if (sources.containsKey(source.getId())) throw new IllegalStateException("Source " + source.getId() + " already exists");
        sources.put(source.getId(), source);
    }

    /** addImage */
    public void a(String name, Bitmap image, boolean sdf) {
        h("addImage");
        images.put(name, image);
    }

    /** validateState: the style must be loaded */
    public void h(String methodCall) {
        if (!f) throw new IllegalStateException("Calling " + methodCall + " when a newer style is loading/has loaded.");
    }

    public Layer getLayer(String id) {
        h("getLayer");
        return layers.get(id);
    }

    public Source getSource(String id) {
        h("getSource");
        return sources.get(id);
    }

    /** OnStyleLoaded */
    public interface c {
        void d(g0 style);
    }
}
