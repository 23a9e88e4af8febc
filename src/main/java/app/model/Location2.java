/*
 * Holds one named point as latitude and longitude strings plus an optional distance and duration,
 * with value-based equals and hashCode over all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Location2 {
    /**
     * Coordinates are kept as text, so equality compares strings: "1.0" and "1" count as
     * different.
     */
    public final String lat;

    public final String lng;

    public final String title;

    /**
     * Boxed and nullable; equality goes through Double.equals, so NaN matches NaN while 0.0 and
     * -0.0 differ.
     */
    public final Double distance;

    public final Double duration;

    public Location2(String lat, String lng, String title, Double distance, Double duration) {
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public String toString() {
        // The printed label is Location, not the class name, which matters when searching logs for
        // this type.
        return "Location(lat=" + this.lat + ", lng=" + this.lng + ", title=" + this.title + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Location2) {
                Location2 location2 = (Location2) obj;
                if (Intrinsics.areEqual(this.lat, location2.lat) && Intrinsics.areEqual(this.lng, location2.lng) && Intrinsics.areEqual(this.title, location2.title) && Intrinsics.areEqual(this.distance, location2.distance) && Intrinsics.areEqual(this.duration, location2.duration)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (this.lat != null ? this.lat.hashCode() : 0) * 31;
        result = (result + (this.lng != null ? this.lng.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.distance != null ? this.distance.hashCode() : 0)) * 31;
        return result + (this.duration != null ? this.duration.hashCode() : 0);
    }
}
