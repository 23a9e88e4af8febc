// Stand-in for the Mapbox Maps SDK's LayoutPropertyValue (com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue,
// named q0.d.b.r.b.a in this code).
package q0.d.b.r.b;

public class a<T> extends c<T> {
    public a(String name, T value) {
        super(name, value);
    }
}
