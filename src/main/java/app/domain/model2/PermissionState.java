/*
 * Permission states, each with a lowercase text value equal to its constant's name.
 */
package app.domain.model2;

public enum PermissionState {
    DEFAULT("default"),
    DENIED("denied"),
    GRANTED("granted");

    PermissionState(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
