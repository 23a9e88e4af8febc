/*
 * A LocationListener that passes only the first non-null location to a callback, as a Coordinate
 * built from latitude and longitude, and ignores every later update. The BooleanRef guard is
 * shared with whoever created it, so setting it from outside also stops delivery.
 */
package app.map;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.map.geo.Coordinate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class LocationUpdateListener implements LocationListener {
    // set once the first location has been delivered
    public final BooleanRef guard;
    public final Function1 callback;

    public LocationUpdateListener(BooleanRef guard, Function1 callback) {
        this.guard = guard;
        this.callback = callback;
    }

    public void onLocationChanged(Location location) {
        // A null location leaves the guard unset, so a later real fix can still be delivered.
        if (!this.guard.element) {
            if (location != null) {
                // The guard is set before the callback runs, so an update arriving during the
                // callback on the same thread is dropped.
                this.guard.element = true;
                if (this.callback != null) {
                    this.callback.invoke(new Coordinate(location.getLatitude(), location.getLongitude()));
                }
            }

        }
    }

    /**
     * Status and provider changes are ignored.
     */
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }
}
