/*
 * Notification channels, each tied to a lowercase text value; NONE's value is a dash.
 */
package app.domain.model2;

public enum NotifyPath {

    WHATSAPP("whatsapp"),

    SMS("sms"),

    NONE("-");
    NotifyPath(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }

}
