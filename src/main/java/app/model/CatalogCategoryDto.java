/*
 * Immutable wrapper around one nullable firstName string, with equality, hash and text form all
 * taken from that single field.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class CatalogCategoryDto {
    public final String firstName;

    public CatalogCategoryDto(String firstName) {
        this.firstName = firstName;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogCategoryDto) {
                CatalogCategoryDto catalogCategoryDto = (CatalogCategoryDto)obj;

                if (k.a(this.firstName, catalogCategoryDto.firstName)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // A null firstName hashes to 0; otherwise the hash is exactly the string's own hash.
        String str = this.firstName;
        return str != null ? str.hashCode() : 0;
    }

    
    @Override
    public String toString() {
        // The text form is labelled Drafter rather than the class name, as in
        // Drafter(firstName=...).
        return ResourceHelper.finishWithString(ResourceHelper.startBuilder("Drafter(firstName="), this.firstName, ")");
    }
}
