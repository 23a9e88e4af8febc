/*
 * Wraps a single eventType string; equality and hashing depend on that string alone.
 */
package app.model;

import v0.l.b.k;

public final class TelviRo {

    public final String eventType;

    public TelviRo(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other instanceof TelviRo) {
            if (k.a(this.eventType, ((TelviRo) other).eventType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null eventType hashes to 0, the same as every other instance whose eventType is null.
        return (this.eventType != null) ? this.eventType.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Telviro(eventType=" + this.eventType + ")";
    }
}
