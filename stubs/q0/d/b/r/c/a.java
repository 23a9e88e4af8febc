// Stand-in for the Mapbox Maps SDK's GeoJsonOptions (com.mapbox.mapboxsdk.style.sources.GeoJsonOptions, named
// q0.d.b.r.c.a in this code): source options by name.
package q0.d.b.r.c;

import java.util.HashMap;

public class a extends HashMap<String, Object> {
}
