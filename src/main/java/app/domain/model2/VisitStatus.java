/*
 * Enumerates visit statuses, each bound to a fixed lowercase text code that getValue returns; NONE
 * carries a lone hyphen rather than a word, as ActivityType's NONE does.
 */
package app.domain.model2;

public enum VisitStatus {
    PENDING_PROFILE_APPROVAL("pending_profile_approval"),
    IN_MEETING("in_meeting"),
    NOT_VERIFIED_PROFILE("not_verified_profile"),
    IS_AGENT("is_agent"),
    PROFILE_FILLED_OUT_BY_TENANT("profile_filled_out_by_tenant"),
    NOTIFICATION_NOT_SENT("notification_not_sent"),
    CANCELED_BY_TENANT("canceled_by_tenant"),
    NOT_VISITED_BY_TENANT("not_visited_by_tenant"),
    NONE("-");
    
    private final String value;

    private VisitStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

}
