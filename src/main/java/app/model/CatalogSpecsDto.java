/*
 * Immutable holder for optional building and surroundings attributes: nullable numbers, flags and
 * strings, plus four string lists and an image list. Every field takes part in equals, hashCode
 * and toString, each time in constructor order. Adding a field means changing the constructor and
 * all three methods together; otherwise objects that differ only in that field will compare equal.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogSpecsDto {
    /**
     * Boxed so that an unset length (null) stays distinct from zero; equality treats null as equal
     * only to null.
     */
    public final Integer alleyLength;
    public final String neighborhoodApplication;
    /**
     * Each field ending in Other sits beside the field it is named after; this class only stores
     * the pair and enforces no link between them.
     */
    public final String neighborhoodApplicationOther;
    /**
     * Boolean flags are boxed, so each has three states (true, false and null), and the three
     * compare and hash differently.
     */
    public final Boolean hasTree;
    public final String buildingDirections;
    public final String buildingVerge;
    public final String buildingType;
    public final Boolean hasGarden;
    public final Boolean hasBlocks;
    /**
     * List fields keep the caller's references without copying them. List equality goes element by
     * element in order, so the same materials in another order make two objects unequal.
     */
    public final List<String> exteriorMaterials;
    public final List<String> exteriorMaterialsOther;
    public final List<String> archTypes;
    public final List<String> archTypesOther;
    public final List<Image> images;
    public final String remark;

    /**
     * Fifteen positional parameters, with several of the same type side by side, so misordered
     * arguments still compile. The assignment order here is the order that equals and hashCode
     * follow.
     */
    public CatalogSpecsDto(Integer alleyLength, String neighborhoodApplication, String neighborhoodApplicationOther, Boolean hasTree, String buildingDirections, String buildingVerge, String buildingType, Boolean hasGarden, Boolean hasBlocks, List<String> exteriorMaterials, List<String> exteriorMaterialsOther, List<String> archTypes, List<String> archTypesOther, List<Image> images, String remark) {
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
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogSpecsDto) {
                CatalogSpecsDto catalogSpecsDto = (CatalogSpecsDto) other;
                // The && chain stops at the first mismatch in constructor order; every field must
                // match, and null matches only null.
                if (Intrinsics.areEqual(this.alleyLength, catalogSpecsDto.alleyLength) && Intrinsics.areEqual(this.neighborhoodApplication, catalogSpecsDto.neighborhoodApplication) && Intrinsics.areEqual(this.neighborhoodApplicationOther, catalogSpecsDto.neighborhoodApplicationOther) && Intrinsics.areEqual(this.hasTree, catalogSpecsDto.hasTree) && Intrinsics.areEqual(this.buildingDirections, catalogSpecsDto.buildingDirections) && Intrinsics.areEqual(this.buildingVerge, catalogSpecsDto.buildingVerge) && Intrinsics.areEqual(this.buildingType, catalogSpecsDto.buildingType) && Intrinsics.areEqual(this.hasGarden, catalogSpecsDto.hasGarden) && Intrinsics.areEqual(this.hasBlocks, catalogSpecsDto.hasBlocks) && Intrinsics.areEqual(this.exteriorMaterials, catalogSpecsDto.exteriorMaterials) && Intrinsics.areEqual(this.exteriorMaterialsOther, catalogSpecsDto.exteriorMaterialsOther) && Intrinsics.areEqual(this.archTypes, catalogSpecsDto.archTypes) && Intrinsics.areEqual(this.archTypesOther, catalogSpecsDto.archTypesOther) && Intrinsics.areEqual(this.images, catalogSpecsDto.images) && Intrinsics.areEqual(this.remark, catalogSpecsDto.remark)) {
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
        Integer alleyLength = this.alleyLength;
        int i = 0;
        // Each step adds the next field's hash (0 for null) to the running total and multiplies by
        // 31, and int overflow wraps silently. For example, with only alleyLength = 2 set, the
        // result is 2 multiplied by 31 fourteen times, wrapped to int.
        int withAlleyLength = (alleyLength != null ? alleyLength.hashCode() : 0) * 31;
        String neighborhoodApplication = this.neighborhoodApplication;
        int withNeighborhoodApplication = (withAlleyLength + (neighborhoodApplication != null ? neighborhoodApplication.hashCode() : 0)) * 31;
        String neighborhoodApplicationOther = this.neighborhoodApplicationOther;
        int withNeighborhoodApplicationOther = (withNeighborhoodApplication + (neighborhoodApplicationOther != null ? neighborhoodApplicationOther.hashCode() : 0)) * 31;
        Boolean hasTree = this.hasTree;
        // A boxed Boolean hashes to 1231 for true and 1237 for false, so a null flag (0) differs
        // from both.
        int withHasTree = (withNeighborhoodApplicationOther + (hasTree != null ? hasTree.hashCode() : 0)) * 31;
        String buildingDirections = this.buildingDirections;
        int withBuildingDirections = (withHasTree + (buildingDirections != null ? buildingDirections.hashCode() : 0)) * 31;
        String buildingVerge = this.buildingVerge;
        int withBuildingVerge = (withBuildingDirections + (buildingVerge != null ? buildingVerge.hashCode() : 0)) * 31;
        String buildingType = this.buildingType;
        int withBuildingType = (withBuildingVerge + (buildingType != null ? buildingType.hashCode() : 0)) * 31;
        Boolean hasGarden = this.hasGarden;
        int withHasGarden = (withBuildingType + (hasGarden != null ? hasGarden.hashCode() : 0)) * 31;
        Boolean hasBlocks = this.hasBlocks;
        int withHasBlocks = (withHasGarden + (hasBlocks != null ? hasBlocks.hashCode() : 0)) * 31;
        List<String> exteriorMaterials = this.exteriorMaterials;
        int withExteriorMaterials = (withHasBlocks + (exteriorMaterials != null ? exteriorMaterials.hashCode() : 0)) * 31;
        List<String> exteriorMaterialsOther = this.exteriorMaterialsOther;
        int withExteriorMaterialsOther = (withExteriorMaterials + (exteriorMaterialsOther != null ? exteriorMaterialsOther.hashCode() : 0)) * 31;
        List<String> archTypes = this.archTypes;
        int withArchTypes = (withExteriorMaterialsOther + (archTypes != null ? archTypes.hashCode() : 0)) * 31;
        List<String> archTypesOther = this.archTypesOther;
        int withArchTypesOther = (withArchTypes + (archTypesOther != null ? archTypesOther.hashCode() : 0)) * 31;
        List<Image> images = this.images;
        int withImages = (withArchTypesOther + (images != null ? images.hashCode() : 0)) * 31;
        String remark = this.remark;
        // remark is the final term and is added without a multiply; i stays 0 when it is null.
        if (remark != null) {
            i = remark.hashCode();
        }
        return withImages + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is labelled OutsideInfo, and nulls print as the text null, so an unset field
        // and the string "null" look the same here.
        sb.append("OutsideInfo(alleyLength=");
        sb.append(this.alleyLength);
        sb.append(", neighborhoodApplication=");
        sb.append(this.neighborhoodApplication);
        sb.append(", neighborhoodApplicationOther=");
        sb.append(this.neighborhoodApplicationOther);
        sb.append(", hasTree=");
        sb.append(this.hasTree);
        sb.append(", buildingDirections=");
        sb.append(this.buildingDirections);
        sb.append(", buildingVerge=");
        sb.append(this.buildingVerge);
        sb.append(", buildingType=");
        sb.append(this.buildingType);
        sb.append(", hasGarden=");
        sb.append(this.hasGarden);
        sb.append(", hasBlocks=");
        sb.append(this.hasBlocks);
        sb.append(", exteriorMaterials=");
        sb.append(this.exteriorMaterials);
        sb.append(", exteriorMaterialsOther=");
        sb.append(this.exteriorMaterialsOther);
        sb.append(", archTypes=");
        sb.append(this.archTypes);
        sb.append(", archTypesOther=");
        sb.append(this.archTypesOther);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(")");
        return sb.toString();
    }
}
