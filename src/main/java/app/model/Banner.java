/*
 * Holds an image address, a position and a target address as one immutable value. Its equals,
 * hashCode and toString are all built from those three fields in the same order, so two banners
 * with equal strings act as the same key in hash-based collections.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Banner {
    public final String imageUrl;

    public final String position;

    public final String targetUrl;

    public Banner(String imageUrl, String position, String targetUrl) {
        this.imageUrl = imageUrl;
        this.position = position;
        this.targetUrl = targetUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Banner) {
                Banner banner = (Banner) obj;
                if (Intrinsics.areEqual(this.imageUrl, banner.imageUrl) && Intrinsics.areEqual(this.position, banner.position) && Intrinsics.areEqual(this.targetUrl, banner.targetUrl)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 at its step; for the strings "a", "b" and "c" the steps give
        // (97*31+98)*31+99 = 96354.
        int result = (this.imageUrl != null ? this.imageUrl.hashCode() : 0) * 31;
        result = (result + (this.position != null ? this.position.hashCode() : 0)) * 31;
        return result + (this.targetUrl != null ? this.targetUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Banner(imageUrl=" + this.imageUrl + ", position=" + this.position + ", targetUrl=" + this.targetUrl + ")";
    }
}
