// Stand-in for the Mapbox Maps SDK's PaintPropertyValue (com.mapbox.mapboxsdk.style.layers.PaintPropertyValue,
// named q0.d.b.r.b.b in this code).
package q0.d.b.r.b;

public class b<T> extends c<T> {
    public b(String name, T value) {
        super(name, value);
    }
}
