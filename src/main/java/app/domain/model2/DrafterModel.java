/*
 * Immutable holder for one nullable String, firstName, whose equals, hashCode and toString are
 * built from that single field.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class DrafterModel {
    public final String firstName;

    public DrafterModel(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DrafterModel) {
                DrafterModel other = (DrafterModel) o;
                if (v0.l.b.k.a(firstName, other.firstName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null firstName hashes to 0; otherwise String.hashCode is returned as is, so a firstName of
     * "ab" gives 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String firstName = this.firstName;
        return firstName != null ? firstName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("DrafterModel(firstName="), firstName, ")");
    }
}
