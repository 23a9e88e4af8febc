/*
 * Value holder for a booking result's event type; equality, hashing and text form all use that one
 * nullable field.
 */
package app.telviro.model;

import kotlin.jvm.internal.Intrinsics;

public final class TelviroModel {
    public final String eventType;

    public TelviroModel(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object o) {
        // Two distinct objects are equal only when both are TelviroModel and their event types
        // match, two nulls included.
        if (this != o) {
            if (o instanceof TelviroModel) {
                TelviroModel other = (TelviroModel) o;
                if (Intrinsics.areEqual(eventType, other.eventType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String eventType = this.eventType;
        // A null event type hashes to 0, which is consistent with equals treating two null event
        // types as equal.
        return eventType != null ? eventType.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TelviroModel(eventType=" + eventType + ")";
    }
}
