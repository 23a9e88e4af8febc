// Stand-in for the Mapbox Maps SDK's MapboxMapOptions (com.mapbox.mapboxsdk.maps.MapboxMapOptions, named
// q0.d.b.n.y in this code). L = texture mode.
package q0.d.b.n;

import android.content.Context;
import android.util.AttributeSet;

public final class y {
    public boolean L;

    /** createFromAttributes */
    public static y a(Context context, AttributeSet attrs) {
        return new y();
    }
}
