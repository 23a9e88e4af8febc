/*
 * Immutable form carrying a customer catalog UUID, an event type and a status reason. It equals
 * another form only when all three strings match, nulls included. SendVisitStatus passes it to the
 * repository unchanged, alongside a UUID supplied separately.
 */
package app.model;

import java.util.Objects;

public final class VisitStatusForm {
    public final String customerCatalogUUid;
    public final String eventType;
    public final String statusReason;

    public VisitStatusForm(String customerCatalogUUid, String eventType, String statusReason) {
        this.customerCatalogUUid = customerCatalogUUid;
        this.eventType = eventType;
        this.statusReason = statusReason;
    }

    @Override
    public boolean equals(Object o) {
        // Two forms whose fields are all null are equal, since Objects.equals treats two nulls as
        // a match.
        if (this != o) {
            if (o instanceof VisitStatusForm) {
                VisitStatusForm other = (VisitStatusForm) o;
                if (Objects.equals(customerCatalogUUid, other.customerCatalogUUid)
                        && Objects.equals(eventType, other.eventType)
                        && Objects.equals(statusReason, other.statusReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String customerCatalogUUid = this.customerCatalogUUid;
        // The hash is (uuid*31 + eventType)*31 + statusReason, with null parts as 0. For example,
        // with uuid and eventType null the result is just statusReason's hash.
        int i = (customerCatalogUUid != null ? customerCatalogUUid.hashCode() : 0) * 31;
        String eventType = this.eventType;
        int i1 = (i + (eventType != null ? eventType.hashCode() : 0)) * 31;
        String statusReason = this.statusReason;
        return i1 + (statusReason != null ? statusReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("VisitStatusForm(customerCatalogUUid=").append(customerCatalogUUid).append(", eventType=")
                .append(eventType).append(", statusReason=").append(statusReason).append(")").toString();
    }
}
