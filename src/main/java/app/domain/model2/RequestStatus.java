/*
 * Plain request states with no attached values; NONE is ordinal 0.
 */
package app.domain.model2;

public enum RequestStatus {
    NONE,

    SEEN,

    CANCELED,

    BOOKED,

    RENTED,

    NEGOTIATING
}
