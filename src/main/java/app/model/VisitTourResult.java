/*
 * Wraps one list of catalog items as an immutable value; equality and the hash follow List.equals
 * and List.hashCode, with a null list hashing to 0.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VisitTourResult {

    public final List<CatalogItem> catalogs;

    public VisitTourResult(List<CatalogItem> catalogs) {
        this.catalogs = catalogs;
    }

    @Override
    public String toString() {
        return "VisitTourResult(catalogs=" + this.catalogs + ")";
    }

    @Override
    public int hashCode() {
        return this.catalogs != null ? this.catalogs.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // A different reference goes through the field check, while the same reference skips to
        // the return true at the end.
        if (this != obj) {
            if (obj instanceof VisitTourResult) {
                VisitTourResult visitTourResult = (VisitTourResult) obj;
                if (Intrinsics.areEqual(this.catalogs, visitTourResult.catalogs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
