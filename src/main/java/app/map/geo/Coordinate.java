/*
 * An immutable latitude/longitude value with value equality, built either from plain doubles or
 * from a Mapbox LatLng.
 */
package app.map.geo;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class Coordinate {
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Coordinate(LatLng latLng) {
        this(latLng.getLatitude(), latLng.getLongitude());
    }

    @Override
    public boolean equals(Object obj) {
        // Both values are compared exactly with ==, so even a difference of 1e-12 makes two
        // coordinates unequal.
        return obj instanceof Coordinate && ((Coordinate) obj).latitude == latitude && ((Coordinate) obj).longitude == longitude;
    }

    @Override
    public int hashCode() {
        // Latitude's hash is multiplied by 31 before longitude's hash is added, so swapping the
        // two values usually changes the hash.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "Coordinate(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
