/*
 * Holds one restroom's description as an immutable value: door materials, fixture flags, brands,
 * images and a remark. equals, hashCode and toString each work field by field. The constructor
 * runs no checks, so every field, including each Boolean flag, may be null, and the class is not
 * Parcelable.
 */
package app.domain.model2;

import java.util.List;

import v0.l.b.k;

/**
 * Declared final, so the instanceof test in equals cannot meet a subclass and equality stays
 * symmetric.
 */
public final class RestroomModel {

    public final String restroomId;
    /**
     * The list is stored by reference, so later changes to the caller's list also change what
     * equals, hashCode and toString see.
     */
    public final List<String> doorMaterials;
    public final List<String> doorMaterialsOther;
    /**
     * Boxed Boolean, giving three states. null and FALSE are unequal, and in hashCode null adds 0
     * while FALSE adds Boolean.hashCode, which is 1237.
     */
    public final Boolean hasIraniToilet;
    public final Boolean hasFarangiToilet;
    public final Boolean hasDouche;
    public final Boolean hasDoucheRoom;
    public final Boolean hasTub;
    public final Boolean hasHotTub;
    public final String serviceBrand;
    public final String tapBrand;
    /**
     * List equality compares elements in order, so this comparison relies on ImageModel's own
     * equals.
     */
    public final List<ImageModel> images;
    public final String remark;

    public RestroomModel(String id, List<String> doorMaterials, List<String> doorMaterialsOther, Boolean hasIraniToilet, Boolean hasFarangiToilet, Boolean hasDouche, Boolean hasDoucheRoom, Boolean hasTub, Boolean hasHotTub, String serviceBrand, String tapBrand, List<ImageModel> images, String remark) {
        // The parameter id is stored as restroomId, and toString prints it back under the label
        // "id".
        this.restroomId = id;
        this.doorMaterials = doorMaterials;
        this.doorMaterialsOther = doorMaterialsOther;
        this.hasIraniToilet = hasIraniToilet;
        this.hasFarangiToilet = hasFarangiToilet;
        this.hasDouche = hasDouche;
        this.hasDoucheRoom = hasDoucheRoom;
        this.hasTub = hasTub;
        this.hasHotTub = hasHotTub;
        this.serviceBrand = serviceBrand;
        this.tapBrand = tapBrand;
        this.images = images;
        this.remark = remark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestroomModel)) return false;

        RestroomModel that = (RestroomModel) other;

        return k.a(restroomId, that.restroomId) &&
                k.a(doorMaterials, that.doorMaterials) &&
                k.a(doorMaterialsOther, that.doorMaterialsOther) &&
                k.a(hasIraniToilet, that.hasIraniToilet) &&
                k.a(hasFarangiToilet, that.hasFarangiToilet) &&
                k.a(hasDouche, that.hasDouche) &&
                k.a(hasDoucheRoom, that.hasDoucheRoom) &&
                k.a(hasTub, that.hasTub) &&
                k.a(hasHotTub, that.hasHotTub) &&
                k.a(serviceBrand, that.serviceBrand) &&
                k.a(tapBrand, that.tapBrand) &&
                k.a(images, that.images) &&
                k.a(remark, that.remark);
    }

    @Override
    public int hashCode() {
        // Each of the 13 steps computes result = 31 * result + fieldHash. For example, if only
        // restroomId is non-null with hash h, the result is h * 31^12, wrapped to 32 bits.
        int result = 0;

        result = 31 * result + (restroomId != null ? restroomId.hashCode() : 0);
        result = 31 * result + (doorMaterials != null ? doorMaterials.hashCode() : 0);
        result = 31 * result + (doorMaterialsOther != null ? doorMaterialsOther.hashCode() : 0);
        result = 31 * result + (hasIraniToilet != null ? hasIraniToilet.hashCode() : 0);
        result = 31 * result + (hasFarangiToilet != null ? hasFarangiToilet.hashCode() : 0);
        result = 31 * result + (hasDouche != null ? hasDouche.hashCode() : 0);
        result = 31 * result + (hasDoucheRoom != null ? hasDoucheRoom.hashCode() : 0);
        result = 31 * result + (hasTub != null ? hasTub.hashCode() : 0);
        result = 31 * result + (hasHotTub != null ? hasHotTub.hashCode() : 0);
        result = 31 * result + (serviceBrand != null ? serviceBrand.hashCode() : 0);
        result = 31 * result + (tapBrand != null ? tapBrand.hashCode() : 0);
        // List hashCode depends on element order, so the same images in a different order give a
        // different hash and an unequal object.
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (remark != null ? remark.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and null fields print as "null".
        return "RestroomModel(id=" + this.restroomId + ", doorMaterials=" + this.doorMaterials + ", doorMaterialsOther=" + this.doorMaterialsOther + ", hasIraniToilet=" + this.hasIraniToilet + ", hasFarangiToilet=" + this.hasFarangiToilet + ", hasDouche=" + this.hasDouche + ", hasDoucheRoom=" + this.hasDoucheRoom + ", hasTub=" + this.hasTub + ", hasHotTub=" + this.hasHotTub + ", serviceBrand=" + this.serviceBrand + ", tapBrand=" + this.tapBrand + ", images=" + this.images + ", remark=" + this.remark + ")";
    }
}
