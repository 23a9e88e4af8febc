/*
 * Holds a geometry value as a type string and a list of coordinate lists. equals compares both
 * fields, hashCode folds them with the factor 31, and toString prints them in a Name(field=value)
 * form.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;
import java.util.List;

public final class GeoIntersects {
    public final String type;
    public final List<List<Double>> coordinates;

    /**
     * The cast keeps the caller's list object rather than a copy, so later changes made through
     * that list also change what equals, hashCode and toString see.
     */
    public GeoIntersects(String type, List<? extends List<Double>> coordinates) {
        k.e(type, "type");
        k.e(coordinates, "coordinates");
        this.type = type;
        this.coordinates = (List<List<Double>>) (List) coordinates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoIntersects) {
                GeoIntersects geoIntersects = (GeoIntersects) obj;
                if (k.a(this.type, geoIntersects.type) && k.a(this.coordinates, geoIntersects.coordinates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int i = 0;
        // A null field adds 0; for example, a null type with an empty coordinates list gives 0 *
        // 31 + 1 = 1, since an empty List hashes to 1.
        int result = (type != null ? type.hashCode() : 0) * 31;
        List<List<Double>> coordinates = this.coordinates;
        if (coordinates != null) {
            i = coordinates.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.startBuilder("GeoIntersects(type=");
        builder.append(this.type);
        builder.append(", coordinates=");
        // The coordinates list and the closing parenthesis go to ResourceHelper.finishWithList,
        // whose returned string is the result.
        return ResourceHelper.finishWithList(builder, this.coordinates, ")");
    }
}
