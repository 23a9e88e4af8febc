/*
 * Fixed set of listing states, each paired with a lowercase text value (NONE uses "-"); getValue
 * returns that text.
 */
package app.domain.model2;

public enum ListingStatus {
    ALIVE("alive"),
    SOLD("sold"),
    ARCHIVED("archived"),
    DELETED("deleted"),
    UNASSIGNED("unassigned"),
    UNDER_PROGRESS("under_progress"),
    CANCELED("canceled"),
    CLOSED("closed"),
    NONE("-");

    private final String value;

    ListingStatus(String status) {
        this.value = status;
    }

    public final String getValue() {
        return this.value;
    }
}
