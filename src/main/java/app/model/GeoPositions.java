/*
 * Pairs two Point values, point and dummyPoint, in a holder with final fields whose equals,
 * hashCode and toString all cover both fields in the same order.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class GeoPositions {
    public final Point point;
    public final Point dummyPoint;

    /**
     * Neither argument is checked, so either may be null; hashCode then counts that field as 0,
     * and toString prints it as null.
     */
    public GeoPositions(Point point, Point dummyPoint) {
        this.point = point;
        this.dummyPoint = dummyPoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoPositions) {
                GeoPositions geoPositions = (GeoPositions) obj;
                if (k.a(this.point, geoPositions.point) && k.a(this.dummyPoint, geoPositions.dummyPoint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Point point = this.point;
        int i = 0;
        // The first field is multiplied by 31 before the second is added, so swapping the two
        // points generally changes the hash.
        int result = (point != null ? point.hashCode() : 0) * 31;
        Point dummyPoint = this.dummyPoint;
        if (dummyPoint != null) {
            i = dummyPoint.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.startBuilder("GeoPositions(point=");
        builder.append(this.point);
        builder.append(", dummyPoint=");
        builder.append(this.dummyPoint);
        builder.append(")");
        return builder.toString();
    }
}
