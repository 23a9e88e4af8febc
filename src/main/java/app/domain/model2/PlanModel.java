/*
 * Pairs a list of images, which may be null, with a primitive legend flag. Equality and hashing
 * cover both fields, and the flag can never be null.
 */
package app.domain.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlanModel {
    public final List<ImageModel> images;
    public final boolean hasLegend;

    public PlanModel(
            List<ImageModel> images,
            boolean hasLegend) {
        this.images = images;
        this.hasLegend = hasLegend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PlanModel)) {
            return false;
        }

        PlanModel other = (PlanModel) o;

        return Intrinsics.areEqual(images, other.images) &&
                hasLegend == other.hasLegend;
    }

    @Override
    public int hashCode() {
        int result = images != null ? images.hashCode() : 0;
        // The primitive flag adds 1 for true and 0 for false, which stays consistent with the ==
        // comparison in equals. For example, an empty image list with hasLegend true hashes to 31
        // * 1 + 1 = 32.
        result = 31 * result + (hasLegend ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlanModel(" +
                "images=" + images +
                ", hasLegend=" + hasLegend +
                ")";
    }
}
