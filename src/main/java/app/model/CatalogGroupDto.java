/*
 * Immutable value holder for an image list and a legend flag, with equals, hashCode and toString
 * all derived from both fields in that order.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogGroupDto {
    public final boolean hasLegend;
    public final List<Image> images;

    /**
     * Keeps the caller's list reference without copying it or checking for null, so changing that
     * list later also changes equality and hashing.
     */
    public CatalogGroupDto(List<Image> images, boolean hasLegend) {
        this.images = images;
        this.hasLegend = hasLegend;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogGroupDto) {
                CatalogGroupDto catalogGroupDto = (CatalogGroupDto) other;
                if (Intrinsics.areEqual(this.images, catalogGroupDto.images)) {
                    boolean hasLegend = this.hasLegend;
                    if (hasLegend == catalogGroupDto.hasLegend) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Image> images = this.images;
        int i = 0;
        // A null list counts as 0, and the primitive flag adds 1 or 0; for example, null images
        // with hasLegend true hash to 0 * 31 + 1 = 1.
        int hashCode = (images != null ? images.hashCode() : 0) * 31;
        boolean hasLegend = this.hasLegend;
        if (hasLegend) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Plan(images=");
        sb.append(this.images);
        sb.append(", hasLegend=");
        sb.append(this.hasLegend);
        sb.append(")");
        return sb.toString();
    }
}
