/*
 * Describes one room of a property as an immutable set of public fields: material, light and view
 * lists, each paired with an Other-suffixed list, nullable Boolean features, two image lists and a
 * free-text remark. Every field is set by one constructor call. equals, hashCode and toString all
 * walk the twenty-five fields in the same declaration order from roomId to remark, so two rooms
 * match only when every field matches, and the printed text follows that order too.
 */
package app.domain.model2;

import java.util.List;

/**
 * Final, so no subclass can alter the equality rules, and the instanceof test in equals accepts
 * only RoomModel itself.
 */
public final class RoomModel {
    /**
     * toString prints this under the label id rather than roomId; equals and hashCode treat it as
     * an ordinary field and allow null.
     */
    public final String roomId;
    /**
     * Lists are stored by reference with no copy, so a caller that later edits a list it passed in
     * changes this room's equals result and hashCode.
     */
    public final List<String> floorMaterials;
    /**
     * Kept beside its base list like the other Other-suffixed lists; nothing here checks that the
     * two agree or that either is non-null.
     */
    public final List<String> floorMaterialsOther;
    public final List<String> lightDirection;
    public final List<String> doorMaterials;
    public final List<String> doorMaterialsOther;
    /**
     * Boolean features are boxed, so each has three states; in hashCode null counts as 0 while
     * true gives 1231 and false gives 1237, so a missing answer hashes unlike false.
     */
    public final Boolean hasBalcony;
    public final Boolean hasMediumTerrace;
    public final Boolean hasLargeTerrace;
    public final Boolean hasEmbeddedDrawer;
    public final Boolean isMaster;
    /**
     * The restroom door lists are separate fields from doorMaterials, so the same material in both
     * places is stored and compared twice.
     */
    public final List<String> restroomDoorMaterials;
    public final List<String> restroomDoorMaterialsOther;
    public final Boolean hasIraniToilet;
    public final Boolean hasFarangiToilet;
    public final Boolean hasDouche;
    public final Boolean hasDoucheRoom;
    public final Boolean hasTub;
    public final Boolean hasHotTub;
    /**
     * terraceImages.hashCode folds in the hashCode of each ImageModel element, so ImageModel's own
     * hashing shapes this room's hash.
     */
    public final List<ImageModel> terraceImages;
    public final List<ImageModel> images;
    public final List<String> views;
    public final List<String> viewsOther;
    public final Boolean wallWardrobe;
    /**
     * As the last field, its hash is added in hashCode without the final multiply by 31.
     */
    public final String remark;

    /**
     * Takes all twenty-five fields positionally in declaration order; many share a type such as
     * List<String> or Boolean, so swapped arguments compile without error and show up only as
     * wrong data.
     */
    public RoomModel(String roomId, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, List<String> doorMaterials, List<String> doorMaterialsOther, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, Boolean hasEmbeddedDrawer, Boolean isMaster, List<String> restroomDoorMaterials, List<String> restroomDoorMaterialsOther, Boolean hasIraniToilet, Boolean hasFarangiToilet, Boolean hasDouche, Boolean hasDoucheRoom, Boolean hasTub, Boolean hasHotTub, List<ImageModel> terraceImages, List<ImageModel> images, List<String> views, List<String> viewsOther, Boolean wallWardrobe, String remark) {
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
        // The same reference returns true at once; otherwise obj must be a RoomModel, which also
        // makes a null obj return false.
        if (this != obj) {
            if (obj instanceof RoomModel) {
                RoomModel roomModel = (RoomModel) obj;
                // The && chain stops at the first field pair v0.l.b.k.a rejects, going from roomId
                // to remark; a new field must be added here, in hashCode and in toString alike, or
                // equal rooms could hash differently.
                if (v0.l.b.k.a(this.roomId, roomModel.roomId) && v0.l.b.k.a(this.floorMaterials, roomModel.floorMaterials) && v0.l.b.k.a(this.floorMaterialsOther, roomModel.floorMaterialsOther) && v0.l.b.k.a(this.lightDirection, roomModel.lightDirection) && v0.l.b.k.a(this.doorMaterials, roomModel.doorMaterials) && v0.l.b.k.a(this.doorMaterialsOther, roomModel.doorMaterialsOther) && v0.l.b.k.a(this.hasBalcony, roomModel.hasBalcony) && v0.l.b.k.a(this.hasMediumTerrace, roomModel.hasMediumTerrace) && v0.l.b.k.a(this.hasLargeTerrace, roomModel.hasLargeTerrace) && v0.l.b.k.a(this.hasEmbeddedDrawer, roomModel.hasEmbeddedDrawer) && v0.l.b.k.a(this.isMaster, roomModel.isMaster) && v0.l.b.k.a(this.restroomDoorMaterials, roomModel.restroomDoorMaterials) && v0.l.b.k.a(this.restroomDoorMaterialsOther, roomModel.restroomDoorMaterialsOther) && v0.l.b.k.a(this.hasIraniToilet, roomModel.hasIraniToilet) && v0.l.b.k.a(this.hasFarangiToilet, roomModel.hasFarangiToilet) && v0.l.b.k.a(this.hasDouche, roomModel.hasDouche) && v0.l.b.k.a(this.hasDoucheRoom, roomModel.hasDoucheRoom) && v0.l.b.k.a(this.hasTub, roomModel.hasTub) && v0.l.b.k.a(this.hasHotTub, roomModel.hasHotTub) && v0.l.b.k.a(this.terraceImages, roomModel.terraceImages) && v0.l.b.k.a(this.images, roomModel.images) && v0.l.b.k.a(this.views, roomModel.views) && v0.l.b.k.a(this.viewsOther, roomModel.viewsOther) && v0.l.b.k.a(this.wallWardrobe, roomModel.wallWardrobe) && v0.l.b.k.a(this.remark, roomModel.remark)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as (previous + fieldHash) * 31 from roomId through remark, with a null
     * field counting as 0, covering the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        String roomId = this.roomId;
        int i = 0;
        // For roomId "r1" the String hash is 114 * 31 + 49 = 3583, so this starts at 3583 * 31 =
        // 111073; a null roomId starts at 0.
        int hashCode = (roomId != null ? roomId.hashCode() : 0) * 31;
        List<String> floorMaterials = this.floorMaterials;
        // Each step adds the next field's hash and multiplies by 31 again; int arithmetic wraps on
        // overflow, so large results can turn negative without any error.
        int hashCode2 = (hashCode + (floorMaterials != null ? floorMaterials.hashCode() : 0)) * 31;
        List<String> floorMaterialsOther = this.floorMaterialsOther;
        int hashCode3 = (hashCode2 + (floorMaterialsOther != null ? floorMaterialsOther.hashCode() : 0)) * 31;
        List<String> lightDirection = this.lightDirection;
        int hashCode4 = (hashCode3 + (lightDirection != null ? lightDirection.hashCode() : 0)) * 31;
        List<String> doorMaterials = this.doorMaterials;
        int hashCode5 = (hashCode4 + (doorMaterials != null ? doorMaterials.hashCode() : 0)) * 31;
        List<String> doorMaterialsOther = this.doorMaterialsOther;
        int hashCode6 = (hashCode5 + (doorMaterialsOther != null ? doorMaterialsOther.hashCode() : 0)) * 31;
        Boolean hasBalcony = this.hasBalcony;
        int hashCode7 = (hashCode6 + (hasBalcony != null ? hasBalcony.hashCode() : 0)) * 31;
        Boolean hasMediumTerrace = this.hasMediumTerrace;
        int hashCode8 = (hashCode7 + (hasMediumTerrace != null ? hasMediumTerrace.hashCode() : 0)) * 31;
        Boolean hasLargeTerrace = this.hasLargeTerrace;
        int hashCode9 = (hashCode8 + (hasLargeTerrace != null ? hasLargeTerrace.hashCode() : 0)) * 31;
        Boolean hasEmbeddedDrawer = this.hasEmbeddedDrawer;
        int hashCode10 = (hashCode9 + (hasEmbeddedDrawer != null ? hasEmbeddedDrawer.hashCode() : 0)) * 31;
        Boolean isMaster = this.isMaster;
        int hashCode11 = (hashCode10 + (isMaster != null ? isMaster.hashCode() : 0)) * 31;
        List<String> restroomDoorMaterials = this.restroomDoorMaterials;
        int hashCode12 = (hashCode11 + (restroomDoorMaterials != null ? restroomDoorMaterials.hashCode() : 0)) * 31;
        List<String> restroomDoorMaterialsOther = this.restroomDoorMaterialsOther;
        int hashCode13 = (hashCode12 + (restroomDoorMaterialsOther != null ? restroomDoorMaterialsOther.hashCode() : 0)) * 31;
        Boolean hasIraniToilet = this.hasIraniToilet;
        int hashCode14 = (hashCode13 + (hasIraniToilet != null ? hasIraniToilet.hashCode() : 0)) * 31;
        Boolean hasFarangiToilet = this.hasFarangiToilet;
        int hashCode15 = (hashCode14 + (hasFarangiToilet != null ? hasFarangiToilet.hashCode() : 0)) * 31;
        Boolean hasDouche = this.hasDouche;
        int hashCode16 = (hashCode15 + (hasDouche != null ? hasDouche.hashCode() : 0)) * 31;
        Boolean hasDoucheRoom = this.hasDoucheRoom;
        int hashCode17 = (hashCode16 + (hasDoucheRoom != null ? hasDoucheRoom.hashCode() : 0)) * 31;
        Boolean hasTub = this.hasTub;
        int hashCode18 = (hashCode17 + (hasTub != null ? hasTub.hashCode() : 0)) * 31;
        Boolean hasHotTub = this.hasHotTub;
        int hashCode19 = (hashCode18 + (hasHotTub != null ? hasHotTub.hashCode() : 0)) * 31;
        List<ImageModel> terraceImages = this.terraceImages;
        int hashCode20 = (hashCode19 + (terraceImages != null ? terraceImages.hashCode() : 0)) * 31;
        List<ImageModel> images = this.images;
        int hashCode21 = (hashCode20 + (images != null ? images.hashCode() : 0)) * 31;
        List<String> views = this.views;
        int hashCode22 = (hashCode21 + (views != null ? views.hashCode() : 0)) * 31;
        List<String> viewsOther = this.viewsOther;
        int hashCode23 = (hashCode22 + (viewsOther != null ? viewsOther.hashCode() : 0)) * 31;
        Boolean wallWardrobe = this.wallWardrobe;
        int hashCode24 = (hashCode23 + (wallWardrobe != null ? wallWardrobe.hashCode() : 0)) * 31;
        String remark = this.remark;
        // remark alone is added without a trailing multiply; a room whose every field is null
        // hashes to 0.
        if (remark != null) {
            i = remark.hashCode();
        }
        return hashCode24 + i;
    }

    @Override
    public String toString() {
        // The printed label is id, not the field name roomId.
        StringBuilder builder = q0.a.a.a.a.newBuilder("RoomModel(id=");
        builder.append(this.roomId);
        builder.append(", floorMaterials=");
        builder.append(this.floorMaterials);
        builder.append(", floorMaterialsOther=");
        builder.append(this.floorMaterialsOther);
        builder.append(", lightDirection=");
        builder.append(this.lightDirection);
        builder.append(", doorMaterials=");
        builder.append(this.doorMaterials);
        builder.append(", doorMaterialsOther=");
        builder.append(this.doorMaterialsOther);
        builder.append(", hasBalcony=");
        builder.append(this.hasBalcony);
        builder.append(", hasMediumTerrace=");
        builder.append(this.hasMediumTerrace);
        builder.append(", hasLargeTerrace=");
        builder.append(this.hasLargeTerrace);
        builder.append(", hasEmbeddedDrawer=");
        builder.append(this.hasEmbeddedDrawer);
        builder.append(", isMaster=");
        builder.append(this.isMaster);
        builder.append(", restroomDoorMaterials=");
        builder.append(this.restroomDoorMaterials);
        builder.append(", restroomDoorMaterialsOther=");
        builder.append(this.restroomDoorMaterialsOther);
        builder.append(", hasIraniToilet=");
        builder.append(this.hasIraniToilet);
        builder.append(", hasFarangiToilet=");
        builder.append(this.hasFarangiToilet);
        builder.append(", hasDouche=");
        builder.append(this.hasDouche);
        builder.append(", hasDoucheRoom=");
        builder.append(this.hasDoucheRoom);
        builder.append(", hasTub=");
        builder.append(this.hasTub);
        builder.append(", hasHotTub=");
        builder.append(this.hasHotTub);
        builder.append(", terraceImages=");
        builder.append(this.terraceImages);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", views=");
        builder.append(this.views);
        builder.append(", viewsOther=");
        builder.append(this.viewsOther);
        builder.append(", wallWardrobe=");
        builder.append(this.wallWardrobe);
        builder.append(", remark=");
        // The closing parenthesis is passed to q0.a.a.a.a.appendAndBuild together with remark
        // rather than appended here, and that call's result is what toString returns.
        return q0.a.a.a.a.appendAndBuild(builder, this.remark, ")");
    }
}
