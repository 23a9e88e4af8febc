/*
 * Wraps one address string as an immutable value; two instances are equal when their strings are
 * equal or both null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LongUrl {
    public final String longUrl;

    public LongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongUrl && Intrinsics.areEqual(this.longUrl, ((LongUrl) obj).longUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String value = this.longUrl;
        // A null string hashes to 0, matching equals, where two nulls count as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LongUrl(longUrl=" + this.longUrl + ")";
    }
}
