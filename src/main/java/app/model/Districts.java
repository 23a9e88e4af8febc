/*
 * Wrapper around one list of District values; equality, hash and text form come from that list
 * alone.
 */
package app.model;

import java.util.List;
import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class Districts {
    public final List<District> districts;

    public Districts(List<District> districts) {
        // The list passes through k.e with the name districts, then is kept by reference without a
        // copy, so later changes to it show up here.
        k.e(districts, "districts");
        this.districts = districts;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Districts) {
                Districts districts = (Districts)obj;

                if (k.a(this.districts, districts.districts)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        List<District> list = this.districts;
        // Under the List contract an empty list hashes to 1, while a null field gives 0.
        return list != null ? list.hashCode() : 0;
    }

    
    @Override
    public String toString() {
        return ResourceHelper.finishWithObject(ResourceHelper.startBuilder("Districts(districts="), this.districts, ")");
    }
}
