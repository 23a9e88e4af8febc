/*
 * Enumerates the two view choices, LIST and MAP.
 */
package explore.mode;

public enum ViewMode {
    LIST,
    MAP
}
