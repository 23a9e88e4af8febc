/*
 * Wraps one Geom, adding a further level of nesting above Geom and GeoIntersects; equals, hashCode
 * and toString all reach down through that chain.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class GeomForm {
    public final Geom geom;

    public GeomForm(Geom geom) {
        k.e(geom, "geom");
        this.geom = geom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeomForm) {
                if (k.a(this.geom, ((GeomForm) obj).geom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Geom geom = this.geom;
        // Returns the Geom hash unchanged, which in turn is the GeoIntersects hash, so all three
        // levels of wrapping share one hash value.
        return geom != null ? geom.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.startBuilder("GeomForm(geom=");
        builder.append(this.geom);
        builder.append(")");
        return builder.toString();
    }
}
