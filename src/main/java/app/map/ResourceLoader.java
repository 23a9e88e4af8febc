/*
 * Fetches the system LocationManager once, when built from a Context, and exposes it as a final
 * field.
 */
package app.map;

import android.content.Context;
import android.location.LocationManager;

public final class ResourceLoader {
    public final LocationManager locationManager;

    public ResourceLoader(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
