/*
 * Wraps a single GeoIntersects so it can be nested as the geom field of GeomForm and SearchData,
 * with equals, hashCode and toString delegating to that one field.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class Geom {
    public final GeoIntersects geoIntersects;

    public Geom(GeoIntersects geoIntersects) {
        k.e(geoIntersects, "geoIntersects");
        this.geoIntersects = geoIntersects;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Geom) {
                if (k.a(this.geoIntersects, ((Geom) obj).geoIntersects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        GeoIntersects geoIntersects = this.geoIntersects;
        // With only one field there is no factor 31; the result is the wrapped object's hash, or 0
        // when that field is null.
        return geoIntersects != null ? geoIntersects.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.startBuilder("Geom(geoIntersects=");
        builder.append(this.geoIntersects);
        builder.append(")");
        return builder.toString();
    }
}
