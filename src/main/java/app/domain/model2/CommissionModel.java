/*
 * Holds a tenant amount, a landlord amount and a description as an immutable value; equals,
 * hashCode and toString each cover all three fields.
 */
package app.domain.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionModel {
    public final double landlord;

    public final String description;
    public final double tenant;

    /**
     * tenant comes first here although landlord is declared first. Both are doubles, so swapping
     * them compiles without error.
     */
    public CommissionModel(double tenant, double landlord, String description) {
        this.tenant = tenant;
        this.landlord = landlord;
        this.description = description;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            same:
            {
                if (other instanceof CommissionModel) {
                    CommissionModel model = (CommissionModel) other;
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // matching Double.hashCode. Intrinsics.areEqual counts two null descriptions
                    // as equal.
                    if (Double.compare(this.tenant, model.tenant) == 0 && Double.compare(this.landlord, model.landlord) == 0 && Intrinsics.areEqual(this.description, model.description)) {
                        break same;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        int result = Double.hashCode(this.tenant);
        int landlordHash = Double.hashCode(this.landlord);
        String text = this.description;
        int descriptionHash = 0;
        if (text != null) {
            descriptionHash = text.hashCode();
        }

        // With both amounts 0.0 and a null description the hash is 0. A tenant of -0.0 gives a
        // different hash, just as equals tells the two apart.
        return (result * 31 + landlordHash) * 31 + descriptionHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommissionModel(tenant=");
        builder.append(this.tenant);
        builder.append(", landlord=");
        builder.append(this.landlord);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }
}
