/*
 * Bundles a list of catalog id forms with two strings into one immutable value whose equals,
 * hashCode and toString cover all three fields in declaration order.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkForm {
    /**
     * The caller's list reference is stored as given, so changing that list later changes what
     * equals and hashCode return; comparison goes through List.equals, element by element in
     * order.
     */
    public final List<CatalogIdForm> catalogs;

    public final String type;

    public final String source;

    public BookmarkForm(List<CatalogIdForm> catalogs, String type, String source) {
        this.catalogs = catalogs;
        this.type = type;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof BookmarkForm) {
                BookmarkForm bookmarkForm = (BookmarkForm) obj;
                if (Intrinsics.areEqual(this.catalogs, bookmarkForm.catalogs) && Intrinsics.areEqual(this.type, bookmarkForm.type) && Intrinsics.areEqual(this.source, bookmarkForm.source)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an instance with all three fields null hashes to 0.
        int result = (this.catalogs != null ? this.catalogs.hashCode() : 0) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        return result + (this.source != null ? this.source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BookmarkForm(catalogs=" + this.catalogs + ", type=" + this.type + ", source=" + this.source + ")";
    }
}
