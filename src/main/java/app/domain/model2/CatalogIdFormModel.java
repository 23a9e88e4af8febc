/*
 * Wraps a single catalog id string, which may be null, with value semantics: two instances are
 * equal and hash alike exactly when their ids are equal or both null.
 */
package app.domain.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogIdFormModel {
    public final String catalogId;

    public CatalogIdFormModel(String catalogId) {
        this.catalogId = catalogId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CatalogIdFormModel)) {
            return false;
        }

        CatalogIdFormModel other = (CatalogIdFormModel) o;

        return Intrinsics.areEqual(catalogId, other.catalogId);
    }

    @Override
    public int hashCode() {
        return catalogId != null ? catalogId.hashCode() : 0;
    }

    /**
     * The printed label is id, not the field name catalogId.
     */
    @Override
    public String toString() {
        return "CatalogIdFormModel(" +
                "id=" + catalogId +
                ")";
    }
}
