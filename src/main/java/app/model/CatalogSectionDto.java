/*
 * Describes one saloon: materials, light directions, views, window type, height, fireplace,
 * balcony and terrace flags, and two image lists. Every field is final, accepts null and is stored
 * exactly as passed. equals, hashCode and toString each walk all fourteen fields in the same
 * declaration order, so a new field must be added to all three and to the constructor.
 */
package app.model;

import java.util.List;
import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class CatalogSectionDto {
    public final String saloonId;
    /**
     * Lists are kept by reference with no copy made here. A caller that later changes a list also
     * changes this object's equality and hash, so an instance used as a map key must not have its
     * lists modified afterwards.
     */
    public final List<String> floorMaterials;
    /**
     * Each ...Other list is a separate field beside its base list; nothing here merges them or
     * checks them against each other.
     */
    public final List<String> floorMaterialsOther;
    public final List<String> lightDirection;
    public final List<String> views;
    public final List<String> viewsOther;
    public final String windowType;
    public final Integer height;
    /**
     * The flags are boxed Booleans, so each holds true, false or null; in the hash they add 1231,
     * 1237 or 0 respectively.
     */
    public final Boolean hasFireplace;
    public final Boolean hasBalcony;
    public final Boolean hasMediumTerrace;
    public final Boolean hasLargeTerrace;
    public final List<Image> images;
    public final List<Image> terraceImages;

    public CatalogSectionDto(String saloonId, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, List<String> views, List<String> viewsOther, String windowType, Integer height, Boolean hasFireplace, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, List<Image> images, List<Image> terraceImages) {
        this.saloonId = saloonId;
        this.floorMaterials = floorMaterials;
        this.floorMaterialsOther = floorMaterialsOther;
        this.lightDirection = lightDirection;
        this.views = views;
        this.viewsOther = viewsOther;
        this.windowType = windowType;
        this.height = height;
        this.hasFireplace = hasFireplace;
        this.hasBalcony = hasBalcony;
        this.hasMediumTerrace = hasMediumTerrace;
        this.hasLargeTerrace = hasLargeTerrace;
        this.images = images;
        this.terraceImages = terraceImages;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogSectionDto) {
                CatalogSectionDto catalogSectionDto = (CatalogSectionDto)obj;

                // All fourteen fields must match for equality, and the chain stops at the first
                // one that differs.
                if (k.a(this.saloonId, catalogSectionDto.saloonId) && k.a(this.floorMaterials, catalogSectionDto.floorMaterials) && k.a(this.floorMaterialsOther, catalogSectionDto.floorMaterialsOther) && k.a(this.lightDirection, catalogSectionDto.lightDirection) && k.a(this.views, catalogSectionDto.views) && k.a(this.viewsOther, catalogSectionDto.viewsOther) && k.a(this.windowType, catalogSectionDto.windowType) && k.a(this.height, catalogSectionDto.height) && k.a(this.hasFireplace, catalogSectionDto.hasFireplace) && k.a(this.hasBalcony, catalogSectionDto.hasBalcony) && k.a(this.hasMediumTerrace, catalogSectionDto.hasMediumTerrace) && k.a(this.hasLargeTerrace, catalogSectionDto.hasLargeTerrace) && k.a(this.images, catalogSectionDto.images) && k.a(this.terraceImages, catalogSectionDto.terraceImages)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // A 31-multiplier fold in declaration order with null as 0, wrapping silently on int
        // overflow. A null list adds 0 but an empty list adds 1, because List.hashCode starts from
        // 1, so the two hash differently. If only hasFireplace is true, the result is 1231
        // multiplied by 31 five times, once per later field, wrapped to int.
        return (((((((((((((this.saloonId != null ? this.saloonId.hashCode() : 0) * 31 + (this.floorMaterials != null ? this.floorMaterials.hashCode() : 0)) * 31 + (this.floorMaterialsOther != null ? this.floorMaterialsOther.hashCode() : 0)) * 31 + (this.lightDirection != null ? this.lightDirection.hashCode() : 0)) * 31 + (this.views != null ? this.views.hashCode() : 0)) * 31 + (this.viewsOther != null ? this.viewsOther.hashCode() : 0)) * 31 + (this.windowType != null ? this.windowType.hashCode() : 0)) * 31 + (this.height != null ? this.height.hashCode() : 0)) * 31 + (this.hasFireplace != null ? this.hasFireplace.hashCode() : 0)) * 31 + (this.hasBalcony != null ? this.hasBalcony.hashCode() : 0)) * 31 + (this.hasMediumTerrace != null ? this.hasMediumTerrace.hashCode() : 0)) * 31 + (this.hasLargeTerrace != null ? this.hasLargeTerrace.hashCode() : 0)) * 31 + (this.images != null ? this.images.hashCode() : 0)) * 31 + (this.terraceImages != null ? this.terraceImages.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        // Printed under the label Saloon, with saloonId shown as id=.
        StringBuilder sb = ResourceHelper.startBuilder("Saloon(id=");
        sb.append(this.saloonId);
        sb.append(", floorMaterials=");
        sb.append(this.floorMaterials);
        sb.append(", floorMaterialsOther=");
        sb.append(this.floorMaterialsOther);
        sb.append(", lightDirection=");
        sb.append(this.lightDirection);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", viewsOther=");
        sb.append(this.viewsOther);
        sb.append(", windowType=");
        sb.append(this.windowType);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", hasFireplace=");
        sb.append(this.hasFireplace);
        sb.append(", hasBalcony=");
        sb.append(this.hasBalcony);
        sb.append(", hasMediumTerrace=");
        sb.append(this.hasMediumTerrace);
        sb.append(", hasLargeTerrace=");
        sb.append(this.hasLargeTerrace);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", terraceImages=");
        return ResourceHelper.finishWithObject(sb, this.terraceImages, ")");
    }
}
