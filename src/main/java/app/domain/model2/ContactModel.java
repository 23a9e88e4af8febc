/*
 * Pairs a tel and a name as an immutable value that is compared, hashed and printed by both
 * fields.
 */
package app.domain.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactModel {
    public final String name;

    public final String tel;

    /**
     * tel comes first, then name. Both are Strings, so swapped arguments compile without error.
     */
    public ContactModel(String tel, String name) {
        this.tel = tel;
        this.name = name;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            same:
            {
                if (other instanceof ContactModel) {
                    ContactModel model = (ContactModel) other;
                    // Intrinsics.areEqual is null-safe, so two contacts whose tel and name are
                    // both null are equal.
                    if (Intrinsics.areEqual(this.tel, model.tel) && Intrinsics.areEqual(this.name, model.name)) {
                        break same;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        int result = (this.tel != null ? this.tel.hashCode() : 0) * 31;
        String text = this.name;
        // Computes 31 * hash(tel) + hash(name), with null counting as 0, so two nulls hash to 0.
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContactModel(tel=");
        builder.append(this.tel);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
