/*
 * Value object with three nullable title strings for a saved search: district, price and feature.
 * equals, hashCode and toString follow the constructor order of district, price, feature rather
 * than the field declaration order.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.ResourceHelper;

public final class SaveSearchTitleModel {
    public final String districtTitle;
    public final String featureTitle;
    public final String priceTitle;

    /**
     * All three parameters are Strings, so swapped arguments compile; positions must match
     * district, price, feature.
     */
    public SaveSearchTitleModel(String districtTitle, String priceTitle, String featureTitle) {
        this.districtTitle = districtTitle;
        this.priceTitle = priceTitle;
        this.featureTitle = featureTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchTitleModel) {
                SaveSearchTitleModel saveSearchTitleModel = (SaveSearchTitleModel) obj;
                if (!Intrinsics.areEqual(this.districtTitle, saveSearchTitleModel.districtTitle) || !Intrinsics.areEqual(this.priceTitle, saveSearchTitleModel.priceTitle) || !Intrinsics.areEqual(this.featureTitle, saveSearchTitleModel.featureTitle)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String districtTitle = this.districtTitle;
        int lastHash = 0;
        // Example: with districtTitle "a" (hash 97) and the other two null, the result is (97 × 31
        // + 0) × 31 + 0 = 93217.
        int result = (districtTitle != null ? districtTitle.hashCode() : 0) * 31;
        String priceTitle = this.priceTitle;
        result = (result + (priceTitle != null ? priceTitle.hashCode() : 0)) * 31;
        String featureTitle = this.featureTitle;
        if (featureTitle != null) {
            lastHash = featureTitle.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("SaveSearchTitleModel(districtTitle=");
        builder.append(this.districtTitle);
        builder.append(", priceTitle=");
        builder.append(this.priceTitle);
        builder.append(", featureTitle=");
        return ResourceHelper.finishWithText(builder, this.featureTitle, ")");
    }
}
