/*
 * Immutable coordinate pair with an optional Integer radius, compared and hashed by value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Point {
    public final Integer radius;

    public final double latitude;

    public final double longitude;

    /**
     * Latitude comes before longitude, and both are plain doubles, so swapped arguments compile
     * and produce a different, unequal point; no range is checked.
     */
    public Point(double latitude, double longitude, Integer radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Point) {
                Point point = (Point) other;
                // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching the
                // bit-based hash; a null radius equals only a null radius.
                if (Double.compare(this.latitude, point.latitude) == 0 && Double.compare(this.longitude, point.longitude) == 0 && Intrinsics.areEqual(this.radius, point.radius)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int i = ((int) (latitudeBits ^ (latitudeBits >>> 32)) * 31 + (int) (longitudeBits ^ (longitudeBits >>> 32))) * 31;
        Integer radius = this.radius;
        // For example, Point(0.0, 0.0, 5) hashes to (0 * 31 + 0) * 31 + 5 = 5, since 0.0 has
        // all-zero bits.
        return i + (radius != null ? radius.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Point(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(")");
        return sb.toString();
    }
}
