/*
 * Immutable holder of two nullable String lists, scheduled and cancelled, with equals, hashCode
 * and toString over both. The lists are stored as the same references the constructor receives.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;
import java.util.List;

public final class VisitsStatusModel {
    public final List<String> scheduled;
    public final List<String> cancelled;

    public VisitsStatusModel(List<String> scheduled, List<String> cancelled) {
        this.scheduled = scheduled;
        this.cancelled = cancelled;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VisitsStatusModel) {
                VisitsStatusModel other = (VisitsStatusModel) o;
                if (v0.l.b.k.a(scheduled, other.scheduled) && v0.l.b.k.a(cancelled, other.cancelled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * List.hashCode depends on the elements and their order. Two empty lists give 1 * 31 + 1 = 32,
     * while two null lists give 0, and mutating a list afterwards changes the result.
     */
    @Override
    public int hashCode() {
        List<String> scheduled = this.scheduled;
        int hash = (scheduled != null ? scheduled.hashCode() : 0) * 31;
        List<String> cancelled = this.cancelled;
        return hash + (cancelled != null ? cancelled.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.appendObjectAndBuild(ResourceHelper.newBuilder("VisitsStatusModel(scheduled=").append(scheduled).append(", cancelled="), cancelled, ")");
    }
}
