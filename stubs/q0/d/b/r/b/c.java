// Stand-in for the Mapbox Maps SDK's PropertyValue (com.mapbox.mapboxsdk.style.layers.PropertyValue, named
// q0.d.b.r.b.c in this code): a style property name with its value.
package q0.d.b.r.b;

public class c<T> {
    public final String name;
    public final T value;

    public c(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
