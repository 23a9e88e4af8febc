/*
 * Immutable form of catalogs, a type string and the source screen, with field-wise equality,
 * hashing and text form.
 */
package app.domain.model2;

import java.util.List;
import v0.l.b.k;

public final class BookmarkFormModel {

    /**
     * Kept as the list passed in; its hash depends on element order, so the same catalogs in
     * another order hash differently.
     */
    public final List<CatalogIdFormModel> catalogs;

    public final String type;

    public final AppScreen source;

    /**
     * No argument is checked here, so any of the three may be null.
     */
    public BookmarkFormModel(List<CatalogIdFormModel> catalogs, String type, AppScreen source) {
        this.catalogs = catalogs;
        this.type = type;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkFormModel)) return false;
        BookmarkFormModel r = (BookmarkFormModel) other;
        return k.a(catalogs, r.catalogs) && k.a(type, r.type) && k.a(source, r.source);
    }


    @Override
    public int hashCode() {
        int result;
        // Folds catalogs, type and source with multiplier 31, nulls counting as 0, matching the
        // fields compared in equals.
        result = catalogs != null ? catalogs.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("BookmarkFormModel(");
        toDraw.append("catalogs=");
        toDraw.append(catalogs);
        toDraw.append(", ");

        toDraw.append("type=");
        toDraw.append(type);
        toDraw.append(", ");

        toDraw.append("source=");
        toDraw.append(source);

        toDraw.append(")");
        return toDraw.toString();
    }
}
