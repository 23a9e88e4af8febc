/*
 * Enumerates activity kinds, each tied to a lowercase text code that getValue returns; NONE
 * carries a lone hyphen instead of a word.
 */
package app.domain.model2;

public enum ActivityType {
    SUGGEST("suggest"),
    VISIT_REQUEST("visit_request"),
    VISIT("visit"),
    MEETING_REQUEST("meeting_request"),
    MEETING("meeting"),
    DEAL("deal"),
    NONE("-");
    
    private final String value;

    private ActivityType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
