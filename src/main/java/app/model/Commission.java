/*
 * Immutable record of two double amounts, tenant then landlord, plus an optional description, with
 * value-based equality and hashing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Commission {
    public final String description;

    public final double landlord;

    public final double tenant;

    /**
     * Both amounts are doubles passed side by side, so swapping tenant and landlord at a call site
     * compiles and only shows up as wrong values.
     */
    public Commission(double tenant, double landlord, String description) {
        this.tenant = tenant;
        this.landlord = landlord;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Commission) {
                Commission commission = (Commission) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with the bit-based hash below.
                if (Double.compare(this.tenant, commission.tenant) == 0 && Double.compare(this.landlord, commission.landlord) == 0 && Intrinsics.areEqual(this.description, commission.description)) {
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
        long tenantBits = Double.doubleToLongBits(this.tenant);
        long landlordBits = Double.doubleToLongBits(this.landlord);
        // Each double is folded to an int by XORing its high and low 32 bits, as Double.hashCode
        // does; for example, Commission(0.0, 0.0, null) hashes to 0.
        int i = ((int) (tenantBits ^ (tenantBits >>> 32)) * 31 + (int) (landlordBits ^ (landlordBits >>> 32))) * 31;
        String description = this.description;
        if (description != null) {
            i += description.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Commission(tenant=");
        sb.append(this.tenant);
        sb.append(", landlord=");
        sb.append(this.landlord);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }
}
