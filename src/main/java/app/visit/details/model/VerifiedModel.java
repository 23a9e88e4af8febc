/*
 * Immutable value holder for the verified status, keeping a single nullable hasVisit flag with
 * value-based equals, hashCode and toString.
 */
package app.visit.details.model;

import v0.l.b.k;

public final class VerifiedModel {
    public final Boolean hasVisit;

    public VerifiedModel(Boolean bool) {
        this.hasVisit = bool;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerifiedModel) && k.a(this.hasVisit, ((VerifiedModel) obj).hasVisit);
        }
        return true;
    }

    public int hashCode() {
        Boolean bool = this.hasVisit;
        if (bool != null) {
            return bool.hashCode();
        }
        // A null flag hashes to 0.
        return 0;
    }

    public String toString() {
        // Produces text such as VerifiedModel(hasVisit=true), or hasVisit=null when the flag is
        // unset.
        StringBuilder u = new StringBuilder("VerifiedModel(hasVisit=");
        u.append(this.hasVisit);
        u.append(")");
        return u.toString();
    }
}
