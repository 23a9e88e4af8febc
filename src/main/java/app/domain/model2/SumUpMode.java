/*
 * Summary modes, each with a text value; NONE's value is a dash, not "none".
 */
package app.domain.model2;

public enum SumUpMode {

    DAILY_SUMUP("daily_sumup"),

    PER_CATALOG("per_catalog"),

    NONE("-");

    SumUpMode(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
