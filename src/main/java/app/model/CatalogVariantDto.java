/*
 * Describes one room: floor, door and restroom-door materials, light directions, views, six
 * fixture flags, terrace flags, two image lists, a wardrobe flag and a free-text remark. All
 * twenty-five fields are final, accept null and are stored as passed. equals, hashCode and
 * toString each cover all of them in declaration order, so adding a field means updating those
 * three and the constructor together.
 */
package app.model;

import java.util.List;
import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class CatalogVariantDto {
    /**
     * Identifier of the room; toString prints it as id=.
     */
    public final String roomId;
    /**
     * The material, direction and view lists are kept by reference, not copied. Changing a list
     * after construction therefore changes this object's equality and hash too.
     */
    public final List<String> floorMaterials;
    /**
     * Each ...Other list is an independent field next to its base list; nothing here requires one
     * to be set when the other is.
     */
    public final List<String> floorMaterialsOther;
    public final List<String> lightDirection;
    public final List<String> doorMaterials;
    public final List<String> doorMaterialsOther;
    /**
     * The flags are boxed Booleans, so null is a third state besides true and false; their hash
     * contributions are 1231, 1237 and 0 respectively.
     */
    public final Boolean hasBalcony;
    public final Boolean hasMediumTerrace;
    public final Boolean hasLargeTerrace;
    public final Boolean hasEmbeddedDrawer;
    public final Boolean isMaster;
    /**
     * restroomDoorMaterials and its Other list are separate from doorMaterials, and equality and
     * hash treat each of the four door lists as its own field.
     */
    public final List<String> restroomDoorMaterials;
    public final List<String> restroomDoorMaterialsOther;
    /**
     * The six flags from hasIraniToilet to hasHotTub are independent of each other; nothing here
     * makes them exclusive or cross-checks them.
     */
    public final Boolean hasIraniToilet;
    public final Boolean hasFarangiToilet;
    public final Boolean hasDouche;
    public final Boolean hasDoucheRoom;
    public final Boolean hasTub;
    public final Boolean hasHotTub;
    /**
     * terraceImages comes before images here and in the constructor, the reverse of
     * CatalogSectionDto. Both are List<Image>, so swapped arguments compile without complaint and
     * land in the wrong field.
     */
    public final List<Image> terraceImages;
    public final List<Image> images;
    /**
     * views and viewsOther sit near the end here, while in CatalogSectionDto they follow
     * lightDirection, so code mapping one class to the other must go by name, not position.
     */
    public final List<String> views;
    public final List<String> viewsOther;
    /**
     * wallWardrobe is a flag like the has... fields, placed between viewsOther and remark in every
     * member's order.
     */
    public final Boolean wallWardrobe;
    public final String remark;

    /**
     * Arguments are assigned one-to-one with no validation or defaults. There are twenty-five
     * positional parameters, twelve of them Boolean and nine List<String>, so a swapped pair of
     * same-typed arguments compiles and lands in the wrong field.
     */
    public CatalogVariantDto(String roomId, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, List<String> doorMaterials, List<String> doorMaterialsOther, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, Boolean hasEmbeddedDrawer, Boolean isMaster, List<String> restroomDoorMaterials, List<String> restroomDoorMaterialsOther, Boolean hasIraniToilet, Boolean hasFarangiToilet, Boolean hasDouche, Boolean hasDoucheRoom, Boolean hasTub, Boolean hasHotTub, List<Image> terraceImages, List<Image> images, List<String> views, List<String> viewsOther, Boolean wallWardrobe, String remark) {
        this.roomId = roomId;
        this.floorMaterials = floorMaterials;
        this.floorMaterialsOther = floorMaterialsOther;
        this.lightDirection = lightDirection;
        this.doorMaterials = doorMaterials;
        this.doorMaterialsOther = doorMaterialsOther;
        this.hasBalcony = hasBalcony;
        this.hasMediumTerrace = hasMediumTerrace;
        this.hasLargeTerrace = hasLargeTerrace;
        this.hasEmbeddedDrawer = hasEmbeddedDrawer;
        this.isMaster = isMaster;
        this.restroomDoorMaterials = restroomDoorMaterials;
        this.restroomDoorMaterialsOther = restroomDoorMaterialsOther;
        this.hasIraniToilet = hasIraniToilet;
        this.hasFarangiToilet = hasFarangiToilet;
        this.hasDouche = hasDouche;
        this.hasDoucheRoom = hasDoucheRoom;
        this.hasTub = hasTub;
        this.hasHotTub = hasHotTub;
        this.terraceImages = terraceImages;
        this.images = images;
        this.views = views;
        this.viewsOther = viewsOther;
        this.wallWardrobe = wallWardrobe;
        this.remark = remark;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogVariantDto) {
                CatalogVariantDto catalogVariantDto = (CatalogVariantDto)obj;

                // Equality needs all twenty-five fields to match; the first field that differs
                // ends the check with false.
                if (k.a(this.roomId, catalogVariantDto.roomId) && k.a(this.floorMaterials, catalogVariantDto.floorMaterials) && k.a(this.floorMaterialsOther, catalogVariantDto.floorMaterialsOther) && k.a(this.lightDirection, catalogVariantDto.lightDirection) && k.a(this.doorMaterials, catalogVariantDto.doorMaterials) && k.a(this.doorMaterialsOther, catalogVariantDto.doorMaterialsOther) && k.a(this.hasBalcony, catalogVariantDto.hasBalcony) && k.a(this.hasMediumTerrace, catalogVariantDto.hasMediumTerrace) && k.a(this.hasLargeTerrace, catalogVariantDto.hasLargeTerrace) && k.a(this.hasEmbeddedDrawer, catalogVariantDto.hasEmbeddedDrawer) && k.a(this.isMaster, catalogVariantDto.isMaster) && k.a(this.restroomDoorMaterials, catalogVariantDto.restroomDoorMaterials) && k.a(this.restroomDoorMaterialsOther, catalogVariantDto.restroomDoorMaterialsOther) && k.a(this.hasIraniToilet, catalogVariantDto.hasIraniToilet) && k.a(this.hasFarangiToilet, catalogVariantDto.hasFarangiToilet) && k.a(this.hasDouche, catalogVariantDto.hasDouche) && k.a(this.hasDoucheRoom, catalogVariantDto.hasDoucheRoom) && k.a(this.hasTub, catalogVariantDto.hasTub) && k.a(this.hasHotTub, catalogVariantDto.hasHotTub) && k.a(this.terraceImages, catalogVariantDto.terraceImages) && k.a(this.images, catalogVariantDto.images) && k.a(this.views, catalogVariantDto.views) && k.a(this.viewsOther, catalogVariantDto.viewsOther) && k.a(this.wallWardrobe, catalogVariantDto.wallWardrobe) && k.a(this.remark, catalogVariantDto.remark)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // A fold of all twenty-five fields with multiplier 31 and null as 0, wrapping on int
        // overflow. Position matters, so moving a value to another field normally changes the
        // hash. If only remark is set, the hash is just remark's hash; if only wallWardrobe is
        // true, it is 1231*31 = 38161.
        return ((((((((((((((((((((((((this.roomId != null ? this.roomId.hashCode() : 0) * 31 + (this.floorMaterials != null ? this.floorMaterials.hashCode() : 0)) * 31 + (this.floorMaterialsOther != null ? this.floorMaterialsOther.hashCode() : 0)) * 31 + (this.lightDirection != null ? this.lightDirection.hashCode() : 0)) * 31 + (this.doorMaterials != null ? this.doorMaterials.hashCode() : 0)) * 31 + (this.doorMaterialsOther != null ? this.doorMaterialsOther.hashCode() : 0)) * 31 + (this.hasBalcony != null ? this.hasBalcony.hashCode() : 0)) * 31 + (this.hasMediumTerrace != null ? this.hasMediumTerrace.hashCode() : 0)) * 31 + (this.hasLargeTerrace != null ? this.hasLargeTerrace.hashCode() : 0)) * 31 + (this.hasEmbeddedDrawer != null ? this.hasEmbeddedDrawer.hashCode() : 0)) * 31 + (this.isMaster != null ? this.isMaster.hashCode() : 0)) * 31 + (this.restroomDoorMaterials != null ? this.restroomDoorMaterials.hashCode() : 0)) * 31 + (this.restroomDoorMaterialsOther != null ? this.restroomDoorMaterialsOther.hashCode() : 0)) * 31 + (this.hasIraniToilet != null ? this.hasIraniToilet.hashCode() : 0)) * 31 + (this.hasFarangiToilet != null ? this.hasFarangiToilet.hashCode() : 0)) * 31 + (this.hasDouche != null ? this.hasDouche.hashCode() : 0)) * 31 + (this.hasDoucheRoom != null ? this.hasDoucheRoom.hashCode() : 0)) * 31 + (this.hasTub != null ? this.hasTub.hashCode() : 0)) * 31 + (this.hasHotTub != null ? this.hasHotTub.hashCode() : 0)) * 31 + (this.terraceImages != null ? this.terraceImages.hashCode() : 0)) * 31 + (this.images != null ? this.images.hashCode() : 0)) * 31 + (this.views != null ? this.views.hashCode() : 0)) * 31 + (this.viewsOther != null ? this.viewsOther.hashCode() : 0)) * 31 + (this.wallWardrobe != null ? this.wallWardrobe.hashCode() : 0)) * 31 + (this.remark != null ? this.remark.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        // Printed under the label Room, with roomId shown as id=.
        StringBuilder sb = ResourceHelper.startBuilder("Room(id=");
        sb.append(this.roomId);
        sb.append(", floorMaterials=");
        sb.append(this.floorMaterials);
        sb.append(", floorMaterialsOther=");
        sb.append(this.floorMaterialsOther);
        sb.append(", lightDirection=");
        sb.append(this.lightDirection);
        sb.append(", doorMaterials=");
        sb.append(this.doorMaterials);
        sb.append(", doorMaterialsOther=");
        sb.append(this.doorMaterialsOther);
        sb.append(", hasBalcony=");
        sb.append(this.hasBalcony);
        sb.append(", hasMediumTerrace=");
        sb.append(this.hasMediumTerrace);
        sb.append(", hasLargeTerrace=");
        sb.append(this.hasLargeTerrace);
        sb.append(", hasEmbeddedDrawer=");
        sb.append(this.hasEmbeddedDrawer);
        sb.append(", isMaster=");
        sb.append(this.isMaster);
        sb.append(", restroomDoorMaterials=");
        sb.append(this.restroomDoorMaterials);
        sb.append(", restroomDoorMaterialsOther=");
        sb.append(this.restroomDoorMaterialsOther);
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
        sb.append(", terraceImages=");
        sb.append(this.terraceImages);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", viewsOther=");
        sb.append(this.viewsOther);
        sb.append(", wallWardrobe=");
        sb.append(this.wallWardrobe);
        sb.append(", remark=");
        return ResourceHelper.finishWithString(sb, this.remark, ")");
    }
}
