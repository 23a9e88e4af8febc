/*
 * Immutable holder for a single nullable String, capacity, whose equals, hashCode and toString
 * depend on that field alone.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class ElevatorModel {
    public final String capacity;

    public ElevatorModel(String capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElevatorModel) {
                ElevatorModel other = (ElevatorModel) o;
                if (v0.l.b.k.a(capacity, other.capacity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Capacity is kept as text rather than a number, so "10" hashes to 49 * 31 + 48 = 1567 while
     * "010" hashes to a different value; a null capacity hashes to 0.
     */
    @Override
    public int hashCode() {
        String capacity = this.capacity;
        return capacity != null ? capacity.hashCode() : 0;
    }

    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("ElevatorModel(capacity="), capacity, ")");
    }
}
