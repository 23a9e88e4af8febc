/*
 * Holds one restroom record as thirteen public final fields, all set once by the constructor, and
 * builds equals, hashCode and toString from the same fields in the same order. The Boolean flags
 * are tri-state (null, TRUE, FALSE), and hashCode keeps all three apart. Any field added to the
 * constructor must also go into all three methods at the same position, or equal objects could
 * hash differently.
 */
package app.model;

import java.util.List;

public final class CatalogBadgeDto {
    public final String id;
    /**
     * Both material lists are kept as the references passed in, so a caller who changes such a
     * list later also changes this object's equality and hash.
     */
    public final List<String> doorMaterials;
    public final List<String> doorMaterialsOther;
    /**
     * Each flag's hash is 0 when null, 1231 when TRUE and 1237 when FALSE (Boolean.hashCode), so
     * an unknown flag hashes apart from a false one.
     */
    public final Boolean hasIraniToilet;
    public final Boolean hasFarangiToilet;
    public final Boolean hasDouche;
    public final Boolean hasDoucheRoom;
    public final Boolean hasTub;
    public final Boolean hasHotTub;
    public final String serviceBrand;
    public final String tapBrand;
    public final List<Image> images;
    public final String remark;

    /**
     * Stores every argument as given, with no checks, so any field, the id included, may be null.
     */
    public CatalogBadgeDto(String id, List<String> doorMaterials, List<String> doorMaterialsOther, Boolean hasIraniToilet, Boolean hasFarangiToilet, Boolean hasDouche, Boolean hasDoucheRoom, Boolean hasTub, Boolean hasHotTub, String serviceBrand, String tapBrand, List<Image> images, String remark) {
        this.id = id;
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
    public boolean equals(Object obj) {
        // The same instance is equal to itself without any field being compared.
        if (this != obj) {
            // A null argument fails instanceof, so equals(null) falls through to return false.
            if (obj instanceof CatalogBadgeDto) {
                CatalogBadgeDto catalogBadgeDto = (CatalogBadgeDto) obj;
                // Field pairs are checked in declaration order, and the || chain stops at the
                // first pair that v0.l.b.k.a does not accept.
                if (!v0.l.b.k.a(this.id, catalogBadgeDto.id) || !v0.l.b.k.a(this.doorMaterials, catalogBadgeDto.doorMaterials) || !v0.l.b.k.a(this.doorMaterialsOther, catalogBadgeDto.doorMaterialsOther) || !v0.l.b.k.a(this.hasIraniToilet, catalogBadgeDto.hasIraniToilet) || !v0.l.b.k.a(this.hasFarangiToilet, catalogBadgeDto.hasFarangiToilet) || !v0.l.b.k.a(this.hasDouche, catalogBadgeDto.hasDouche) || !v0.l.b.k.a(this.hasDoucheRoom, catalogBadgeDto.hasDoucheRoom) || !v0.l.b.k.a(this.hasTub, catalogBadgeDto.hasTub) || !v0.l.b.k.a(this.hasHotTub, catalogBadgeDto.hasHotTub) || !v0.l.b.k.a(this.serviceBrand, catalogBadgeDto.serviceBrand) || !v0.l.b.k.a(this.tapBrand, catalogBadgeDto.tapBrand) || !v0.l.b.k.a(this.images, catalogBadgeDto.images) || !v0.l.b.k.a(this.remark, catalogBadgeDto.remark)) {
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
        String id = this.id;
        // Stays 0 when remark is null, so a null remark adds nothing to the result.
        int lastHash = 0;
        // Each step adds a field's hash to the running total and multiplies by 31, and int
        // overflow wraps silently. For example, a null id with a null doorMaterials gives (0 * 31
        // + 0) * 31 = 0 before doorMaterialsOther is added.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        List<String> doorMaterials = this.doorMaterials;
        int doorMaterialsHash = (idHash + (doorMaterials != null ? doorMaterials.hashCode() : 0)) * 31;
        List<String> doorMaterialsOther = this.doorMaterialsOther;
        int doorMaterialsOtherHash = (doorMaterialsHash + (doorMaterialsOther != null ? doorMaterialsOther.hashCode() : 0)) * 31;
        Boolean hasIraniToilet = this.hasIraniToilet;
        int hasIraniToiletHash = (doorMaterialsOtherHash + (hasIraniToilet != null ? hasIraniToilet.hashCode() : 0)) * 31;
        Boolean hasFarangiToilet = this.hasFarangiToilet;
        int hasFarangiToiletHash = (hasIraniToiletHash + (hasFarangiToilet != null ? hasFarangiToilet.hashCode() : 0)) * 31;
        Boolean hasDouche = this.hasDouche;
        int hasDoucheHash = (hasFarangiToiletHash + (hasDouche != null ? hasDouche.hashCode() : 0)) * 31;
        Boolean hasDoucheRoom = this.hasDoucheRoom;
        int hasDoucheRoomHash = (hasDoucheHash + (hasDoucheRoom != null ? hasDoucheRoom.hashCode() : 0)) * 31;
        Boolean hasTub = this.hasTub;
        int hasTubHash = (hasDoucheRoomHash + (hasTub != null ? hasTub.hashCode() : 0)) * 31;
        Boolean hasHotTub = this.hasHotTub;
        int hasHotTubHash = (hasTubHash + (hasHotTub != null ? hasHotTub.hashCode() : 0)) * 31;
        String serviceBrand = this.serviceBrand;
        int serviceBrandHash = (hasHotTubHash + (serviceBrand != null ? serviceBrand.hashCode() : 0)) * 31;
        String tapBrand = this.tapBrand;
        int tapBrandHash = (serviceBrandHash + (tapBrand != null ? tapBrand.hashCode() : 0)) * 31;
        List<Image> images = this.images;
        int imagesHash = (tapBrandHash + (images != null ? images.hashCode() : 0)) * 31;
        String remark = this.remark;
        if (remark != null) {
            lastHash = remark.hashCode();
        }
        // The last field is added without a further multiply by 31, in line with the usual
        // polynomial hash layout.
        return imagesHash + lastHash;
    }

    @Override
    public String toString() {
        // The output is labelled "Restroom(" rather than with the class name, so logs must be
        // searched for that label.
        StringBuilder sb = q0.a.a.a.a.newBuilder("Restroom(id=");
        sb.append(this.id);
        sb.append(", doorMaterials=");
        sb.append(this.doorMaterials);
        sb.append(", doorMaterialsOther=");
        sb.append(this.doorMaterialsOther);
        sb.append(", hasIraniToilet=");
        sb.append(this.hasIraniToilet);
        sb.append(", hasFarangiToilet=");
        sb.append(this.hasFarangiToilet);
        sb.append(", hasDouche=");
        sb.append(this.hasDouche);
        sb.append(", hasDoucheRoom=");
        sb.append(this.hasDoucheRoom);
        sb.append(", hasTub=");
        sb.append(this.hasTub);
        sb.append(", hasHotTub=");
        sb.append(this.hasHotTub);
        sb.append(", serviceBrand=");
        sb.append(this.serviceBrand);
        sb.append(", tapBrand=");
        sb.append(this.tapBrand);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", remark=");
        return q0.a.a.a.a.appendAndBuild(sb, this.remark, ")");
    }
}
