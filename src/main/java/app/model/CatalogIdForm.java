/*
 * Wraps a single id string as an immutable value whose equality and hash follow that string.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogIdForm {
    public final String id;

    public CatalogIdForm(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogIdForm) {
                // Intrinsics.areEqual is null-safe, so two forms with null ids are equal, which
                // matches the 0 hash returned below.
                if (Intrinsics.areEqual(this.id, ((CatalogIdForm) other).id)) {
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
        // The hash is the id's own String hash; for example, "a" gives 97.
        String id = this.id;
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CatalogIdForm(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
