/*
 * Holds two lists of strings, scheduled and cancelled, as one immutable value compared field by
 * field.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsStatus {

    /**
     * Nothing here keeps an entry out of both lists; each list is stored and compared as given,
     * order included.
     */
    public final List<String> scheduled;

    public final List<String> cancelled;

    public VisitsStatus(List<String> scheduled, List<String> cancelled) {
        this.scheduled = scheduled;
        this.cancelled = cancelled;
    }

    @Override
    public String toString() {
        return "VisitsStatus(scheduled=" + this.scheduled + ", cancelled=" + this.cancelled + ")";
    }

    @Override
    public int hashCode() {
        // For two null lists the hash is 0; with scheduled empty and cancelled null it is 1*31 =
        // 31.
        int result = (this.scheduled != null ? this.scheduled.hashCode() : 0) * 31;
        return result + (this.cancelled != null ? this.cancelled.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VisitsStatus) {
                VisitsStatus visitsStatus = (VisitsStatus) obj;
                if (Intrinsics.areEqual(this.scheduled, visitsStatus.scheduled) && Intrinsics.areEqual(this.cancelled, visitsStatus.cancelled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
