/*
 * Immutable location record that keeps coordinates and title as nullable Strings and distance and
 * duration as nullable Doubles. All five fields are compared, hashed and printed one by one.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class LocationModel {
    /**
     * Coordinates are text, so the model does no parsing or range checks; "1.0" and "1.00" are
     * different Strings and hash differently.
     */
    public final String lat;
    public final String lng;
    public final String title;
    public final Double distance;
    public final Double duration;

    public LocationModel(String lat, String lng, String title, Double distance, Double duration) {
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationModel) {
                LocationModel other = (LocationModel) o;
                if (v0.l.b.k.a(lat, other.lat) && v0.l.b.k.a(lng, other.lng) && v0.l.b.k.a(title, other.title) && v0.l.b.k.a(distance, other.distance) && v0.l.b.k.a(duration, other.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Double.hashCode mixes the value's bit pattern, so 0.0 and -0.0 hash differently even though
     * they compare equal with ==. Null fields count as 0 in the 31-based fold.
     */
    @Override
    public int hashCode() {
        String lat = this.lat;
        int hash = (lat != null ? lat.hashCode() : 0) * 31;
        String lng = this.lng;
        int hash1 = (hash + (lng != null ? lng.hashCode() : 0)) * 31;
        String title = this.title;
        int hash2 = (hash1 + (title != null ? title.hashCode() : 0)) * 31;
        Double distance = this.distance;
        int hash3 = (hash2 + (distance != null ? distance.hashCode() : 0)) * 31;
        Double duration = this.duration;
        return hash3 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.newBuilder("LocationModel(lat=").append(lat).append(", lng=").append(lng).append(", title=").append(title).append(", distance=").append(distance).append(", duration=").append(duration).append(")").toString();
    }
}
