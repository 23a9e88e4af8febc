/*
 * A mutable value type with five nullable fields. Its equals, hashCode and toString all use every
 * field, so an instance kept in a hash map or set must not have its fields changed while it is
 * stored.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HotDistrict {
    public String type;
    public String title;
    public String description;
    public String url;
    public Integer count;

    public HotDistrict(String type, String title, String description, String url, Integer count) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.url = url;
        this.count = count;
    }

    /**
     * Identical references return true at once. Otherwise the argument must be a HotDistrict whose
     * fields all match under Intrinsics.areEqual, where two nulls count as equal. A null argument
     * fails the instanceof test and yields false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HotDistrict) {
                HotDistrict other = (HotDistrict)obj;
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.count, other.count)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same fields in the same order as equals, counting null as 0 and multiplying by 31
     * after each field but the last. Example: with only type set to "a" (hash 97), the result is
     * 97*31^4 = 89,581,537.
     */
    public int hashCode() {
        String typeValue = this.type;
        int result = (typeValue != null ? typeValue.hashCode() : 0) * 31;
        String text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.url;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer countValue = this.count;
        return result + (countValue != null ? countValue.hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder().append("HotDistrict(type=").append(this.type).append(", title=").append(this.title).append(", description=").append(this.description).append(", url=").append(this.url).append(", count=").append(this.count).append(")").toString();
    }
}
