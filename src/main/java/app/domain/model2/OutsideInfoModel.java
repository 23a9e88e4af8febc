/*
 * Groups the exterior and surroundings description of a property into 15 fields, all fixed at
 * construction. There is no validation, so any field, including each list, may be null. Several
 * values come in pairs, a base field and an Other field, and the code checks no relation between
 * the two. equals and hashCode cover every field in declaration order, and nulls match only nulls.
 * The lists and the image models take part through their own equals and hashCode.
 */
package app.domain.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OutsideInfoModel {
    /**
     * A boxed Integer with no range check, so null, zero or a negative length are all accepted.
     */
    public final Integer alleyLength;
    public final String neighborhoodApplication;
    public final String neighborhoodApplicationOther;
    public final Boolean hasTree;
    public final String buildingDirections;
    public final String buildingVerge;
    public final String buildingType;
    public final Boolean hasGarden;
    public final Boolean hasBlocks;
    /**
     * These four string lists and images are stored by reference without copying. A caller that
     * mutates one afterwards also changes this object's equality and hash.
     */
    public final List<String> exteriorMaterials;
    public final List<String> exteriorMaterialsOther;
    public final List<String> archTypes;
    public final List<String> archTypesOther;
    public final List<ImageModel> images;
    public final String remark;

    /**
     * Arguments follow field declaration order. Several adjacent parameters share the same type,
     * for example the four List<String> values, so swapping two of them at a call site compiles
     * without error.
     */
    public OutsideInfoModel(
            Integer alleyLength,
            String neighborhoodApplication,
            String neighborhoodApplicationOther,
            Boolean hasTree,
            String buildingDirections,
            String buildingVerge,
            String buildingType,
            Boolean hasGarden,
            Boolean hasBlocks,
            List<String> exteriorMaterials,
            List<String> exteriorMaterialsOther,
            List<String> archTypes,
            List<String> archTypesOther,
            List<ImageModel> images,
            String remark) {
        this.alleyLength = alleyLength;
        this.neighborhoodApplication = neighborhoodApplication;
        this.neighborhoodApplicationOther = neighborhoodApplicationOther;
        this.hasTree = hasTree;
        this.buildingDirections = buildingDirections;
        this.buildingVerge = buildingVerge;
        this.buildingType = buildingType;
        this.hasGarden = hasGarden;
        this.hasBlocks = hasBlocks;
        this.exteriorMaterials = exteriorMaterials;
        this.exteriorMaterialsOther = exteriorMaterialsOther;
        this.archTypes = archTypes;
        this.archTypesOther = archTypesOther;
        this.images = images;
        this.remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OutsideInfoModel)) {
            return false;
        }

        OutsideInfoModel other = (OutsideInfoModel) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the left value's
        // equals. List elements are therefore compared in order, and the chain stops at the first
        // differing field.
        return Intrinsics.areEqual(alleyLength, other.alleyLength) &&
                Intrinsics.areEqual(neighborhoodApplication, other.neighborhoodApplication) &&
                Intrinsics.areEqual(neighborhoodApplicationOther, other.neighborhoodApplicationOther) &&
                Intrinsics.areEqual(hasTree, other.hasTree) &&
                Intrinsics.areEqual(buildingDirections, other.buildingDirections) &&
                Intrinsics.areEqual(buildingVerge, other.buildingVerge) &&
                Intrinsics.areEqual(buildingType, other.buildingType) &&
                Intrinsics.areEqual(hasGarden, other.hasGarden) &&
                Intrinsics.areEqual(hasBlocks, other.hasBlocks) &&
                Intrinsics.areEqual(exteriorMaterials, other.exteriorMaterials) &&
                Intrinsics.areEqual(exteriorMaterialsOther, other.exteriorMaterialsOther) &&
                Intrinsics.areEqual(archTypes, other.archTypes) &&
                Intrinsics.areEqual(archTypesOther, other.archTypesOther) &&
                Intrinsics.areEqual(images, other.images) &&
                Intrinsics.areEqual(remark, other.remark);
    }

    @Override
    public int hashCode() {
        // alleyLength is unboxed directly, which gives the same value as Integer.hashCode. For
        // example, an alleyLength of 12 gives 12, and a null neighborhoodApplication then gives 31
        // * 12 + 0 = 372. A null alleyLength starts the fold at 0.
        int result = alleyLength != null ? alleyLength : 0;
        result = 31 * result + (neighborhoodApplication != null ? neighborhoodApplication.hashCode() : 0);
        result = 31 * result + (neighborhoodApplicationOther != null ? neighborhoodApplicationOther.hashCode() : 0);
        result = 31 * result + (hasTree != null ? hasTree.hashCode() : 0);
        result = 31 * result + (buildingDirections != null ? buildingDirections.hashCode() : 0);
        result = 31 * result + (buildingVerge != null ? buildingVerge.hashCode() : 0);
        result = 31 * result + (buildingType != null ? buildingType.hashCode() : 0);
        result = 31 * result + (hasGarden != null ? hasGarden.hashCode() : 0);
        result = 31 * result + (hasBlocks != null ? hasBlocks.hashCode() : 0);
        result = 31 * result + (exteriorMaterials != null ? exteriorMaterials.hashCode() : 0);
        result = 31 * result + (exteriorMaterialsOther != null ? exteriorMaterialsOther.hashCode() : 0);
        result = 31 * result + (archTypes != null ? archTypes.hashCode() : 0);
        result = 31 * result + (archTypesOther != null ? archTypesOther.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (remark != null ? remark.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order. Lists and images use their own
        // toString, and nulls print as null.
        return "OutsideInfoModel(" +
                "alleyLength=" + alleyLength +
                ", neighborhoodApplication=" + neighborhoodApplication +
                ", neighborhoodApplicationOther=" + neighborhoodApplicationOther +
                ", hasTree=" + hasTree +
                ", buildingDirections=" + buildingDirections +
                ", buildingVerge=" + buildingVerge +
                ", buildingType=" + buildingType +
                ", hasGarden=" + hasGarden +
                ", hasBlocks=" + hasBlocks +
                ", exteriorMaterials=" + exteriorMaterials +
                ", exteriorMaterialsOther=" + exteriorMaterialsOther +
                ", archTypes=" + archTypes +
                ", archTypesOther=" + archTypesOther +
                ", images=" + images +
                ", remark=" + remark +
                ")";
    }
}
