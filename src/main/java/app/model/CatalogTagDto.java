/*
 * Immutable wrapper around a single nullable capacity string; equality, hash and text form all
 * depend on that field alone.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class CatalogTagDto {
    public final String capacity;

    public CatalogTagDto(String capacity) {
        this.capacity = capacity;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogTagDto) {
                CatalogTagDto catalogTagDto = (CatalogTagDto)obj;

                if (k.a(this.capacity, catalogTagDto.capacity)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        String str = this.capacity;
        // A null capacity hashes to 0; otherwise the string's own hash is returned unchanged.
        return str != null ? str.hashCode() : 0;
    }

    
    @Override
    public String toString() {
        // Printed under the label Elevator, not the class name.
        return ResourceHelper.finishWithString(ResourceHelper.startBuilder("Elevator(capacity="), this.capacity, ")");
    }
}
