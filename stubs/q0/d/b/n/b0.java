// Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (com.mapbox.mapboxsdk.maps.OnMapReadyCallback, named
// q0.d.b.n.b0 in this code).
package q0.d.b.n;

public interface b0 {
    /** onMapReady */
    void b(x mapboxMap);
}
