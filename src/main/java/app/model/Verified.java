/*
 * Wraps a single nullable Boolean, hasVisit, with equals, hashCode and toString over that one
 * field.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class Verified {
    public final Boolean hasVisit;

    public Verified(Boolean hasVisit) {
        this.hasVisit = hasVisit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Verified) {
                if (k.a(this.hasVisit, ((Verified) obj).hasVisit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean hasVisit = this.hasVisit;
        // Gives 1231 for TRUE, 1237 for FALSE and 0 for null, so all three states hash apart.
        return hasVisit != null ? hasVisit.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.startBuilder("Verified(hasVisit=");
        // The value and the closing parenthesis go to ResourceHelper.finishWithValue, whose string
        // is returned.
        return ResourceHelper.finishWithValue(builder, this.hasVisit, ")");
    }
}
