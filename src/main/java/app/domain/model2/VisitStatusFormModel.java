/*
 * Immutable form value tying a nullable customerCatalogUUid to an ActivityType status, a
 * CustomerCatalogState and an optional VisitStatus reason. The four-argument constructor hands
 * status and states to k.e before storing anything. The five-argument constructor uses a bit mask
 * to decide whether to drop the reason before delegating to it.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class VisitStatusFormModel {
    public final String customerCatalogUUid;
    public final ActivityType status;
    public final CustomerCatalogState states;
    public final VisitStatus statusReason;

    /**
     * customerCatalogUUid and statusReason are stored without any call, so either may be null.
     */
    public VisitStatusFormModel(String customerCatalogUUid, ActivityType status, CustomerCatalogState states, VisitStatus statusReason) {
        v0.l.b.k.e(status, "status");
        v0.l.b.k.e(states, "states");
        this.customerCatalogUUid = customerCatalogUUid;
        this.status = status;
        this.states = states;
        this.statusReason = statusReason;
    }

    /**
     * Bit value 8 of mask forces statusReason to null before delegating. A mask of 8 or 9 discards
     * the reason passed in, while a mask of 7 or 0 keeps it.
     */
    public VisitStatusFormModel(String customerCatalogUUid, ActivityType status, CustomerCatalogState states, VisitStatus statusReason, int mask) {
        this(customerCatalogUUid, status, states, (mask & 8) != 0 ? null : statusReason);
        int statusReasonMask = mask & 8;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VisitStatusFormModel) {
                VisitStatusFormModel other = (VisitStatusFormModel) o;
                if (v0.l.b.k.a(customerCatalogUUid, other.customerCatalogUUid) && v0.l.b.k.a(status, other.status) && v0.l.b.k.a(states, other.states) && v0.l.b.k.a(statusReason, other.statusReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Although the constructor passes status and states to k.e, hashCode still guards them against
     * null and counts null as 0.
     */
    @Override
    public int hashCode() {
        String customerCatalogUUid = this.customerCatalogUUid;
        int hash = (customerCatalogUUid != null ? customerCatalogUUid.hashCode() : 0) * 31;
        ActivityType status = this.status;
        int hash1 = (hash + (status != null ? status.hashCode() : 0)) * 31;
        CustomerCatalogState states = this.states;
        int hash2 = (hash1 + (states != null ? states.hashCode() : 0)) * 31;
        VisitStatus statusReason = this.statusReason;
        return hash2 + (statusReason != null ? statusReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.newBuilder("VisitStatusFormModel(customerCatalogUUid=").append(customerCatalogUUid).append(", status=").append(status).append(", states=").append(states).append(", statusReason=").append(statusReason).append(")").toString();
    }
}
