/*
 * Immutable pair of phone and name strings that is compared and hashed field by field, phone
 * first.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogSellerDto {
    public final String name;

    public final String tel;

    /**
     * Parameters come as tel then name, the reverse of the field declarations; both are strings,
     * so swapping the arguments at a call site still compiles.
     */
    public CatalogSellerDto(String tel, String name) {
        this.tel = tel;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogSellerDto) {
                CatalogSellerDto catalogSellerDto = (CatalogSellerDto) other;
                if (Intrinsics.areEqual(this.tel, catalogSellerDto.tel) && Intrinsics.areEqual(this.name, catalogSellerDto.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String tel = this.tel;
        int i = 0;
        // A null field counts as 0; for example, tel "a" with a null name gives 97 * 31 + 0 =
        // 3007.
        int hashCode = (tel != null ? tel.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        // The name hash is added last without a multiply, so the order of the two fields matters
        // for the result.
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Contact(tel=");
        sb.append(this.tel);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
