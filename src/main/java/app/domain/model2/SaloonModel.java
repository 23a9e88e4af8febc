/*
 * Describes a property's saloon as an immutable record of floor, light and view lists, window
 * type, height, nullable feature flags and two image lists. All fourteen fields are set by one
 * constructor call, and equals, hashCode and toString walk them in declaration order from roomId
 * to terraceImages, so two saloons match only when every field matches.
 */
package app.domain.model2;

import java.util.List;

/**
 * Final, so the instanceof test in equals accepts only SaloonModel itself.
 */
public final class SaloonModel {
    /**
     * toString prints this as id rather than roomId.
     */
    public final String roomId;
    /**
     * Lists are kept by reference with no copy; edits to a passed list after construction change
     * equals and hashCode results.
     */
    public final List<String> floorMaterials;
    public final List<String> floorMaterialsOther;
    public final List<String> lightDirection;
    public final List<String> views;
    public final List<String> viewsOther;
    /**
     * windowType is free text; nothing here limits it to a fixed set of values.
     */
    public final String windowType;
    /**
     * height is a boxed Integer with no range check, so null, zero or negative values are all
     * stored as given; null hashes as 0 just as zero does, so a missing height and a height of 0
     * hash alike.
     */
    public final Integer height;
    /**
     * The Boolean flags have three states: in hashCode null counts as 0, true as 1231 and false as
     * 1237.
     */
    public final Boolean hasFireplace;
    public final Boolean hasBalcony;
    public final Boolean hasMediumTerrace;
    public final Boolean hasLargeTerrace;
    /**
     * images comes before terraceImages here, the reverse of RoomModel, and equals, hashCode and
     * toString all keep this class's order.
     */
    public final List<ImageModel> images;
    public final List<ImageModel> terraceImages;

    /**
     * Fourteen positional arguments, several of the same type, so a swapped List<String> or
     * Boolean compiles and shows up only as wrong data.
     */
    public SaloonModel(String roomId, List<String> floorMaterials, List<String> floorMaterialsOther, List<String> lightDirection, List<String> views, List<String> viewsOther, String windowType, Integer height, Boolean hasFireplace, Boolean hasBalcony, Boolean hasMediumTerrace, Boolean hasLargeTerrace, List<ImageModel> images, List<ImageModel> terraceImages) {
        this.roomId = roomId;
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
        // The same reference returns true at once; a null or non-SaloonModel obj returns false.
        if (this != obj) {
            if (obj instanceof SaloonModel) {
                SaloonModel saloonModel = (SaloonModel) obj;
                // The && chain stops at the first pair v0.l.b.k.a rejects; a new field must be
                // added here, in hashCode and in toString alike.
                if (v0.l.b.k.a(this.roomId, saloonModel.roomId) && v0.l.b.k.a(this.floorMaterials, saloonModel.floorMaterials) && v0.l.b.k.a(this.floorMaterialsOther, saloonModel.floorMaterialsOther) && v0.l.b.k.a(this.lightDirection, saloonModel.lightDirection) && v0.l.b.k.a(this.views, saloonModel.views) && v0.l.b.k.a(this.viewsOther, saloonModel.viewsOther) && v0.l.b.k.a(this.windowType, saloonModel.windowType) && v0.l.b.k.a(this.height, saloonModel.height) && v0.l.b.k.a(this.hasFireplace, saloonModel.hasFireplace) && v0.l.b.k.a(this.hasBalcony, saloonModel.hasBalcony) && v0.l.b.k.a(this.hasMediumTerrace, saloonModel.hasMediumTerrace) && v0.l.b.k.a(this.hasLargeTerrace, saloonModel.hasLargeTerrace) && v0.l.b.k.a(this.images, saloonModel.images) && v0.l.b.k.a(this.terraceImages, saloonModel.terraceImages)) {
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
        String roomId = this.roomId;
        int i = 0;
        // Starts the fold: each later step adds a field's hash and multiplies by 31, with int
        // overflow wrapping silently; a null roomId starts at 0.
        int hashCode = (roomId != null ? roomId.hashCode() : 0) * 31;
        List<String> floorMaterials = this.floorMaterials;
        int hashCode2 = (hashCode + (floorMaterials != null ? floorMaterials.hashCode() : 0)) * 31;
        List<String> floorMaterialsOther = this.floorMaterialsOther;
        int hashCode3 = (hashCode2 + (floorMaterialsOther != null ? floorMaterialsOther.hashCode() : 0)) * 31;
        List<String> lightDirection = this.lightDirection;
        int hashCode4 = (hashCode3 + (lightDirection != null ? lightDirection.hashCode() : 0)) * 31;
        List<String> views = this.views;
        int hashCode5 = (hashCode4 + (views != null ? views.hashCode() : 0)) * 31;
        List<String> viewsOther = this.viewsOther;
        int hashCode6 = (hashCode5 + (viewsOther != null ? viewsOther.hashCode() : 0)) * 31;
        String windowType = this.windowType;
        int hashCode7 = (hashCode6 + (windowType != null ? windowType.hashCode() : 0)) * 31;
        Integer height = this.height;
        int hashCode8 = (hashCode7 + (height != null ? height.hashCode() : 0)) * 31;
        Boolean hasFireplace = this.hasFireplace;
        int hashCode9 = (hashCode8 + (hasFireplace != null ? hasFireplace.hashCode() : 0)) * 31;
        Boolean hasBalcony = this.hasBalcony;
        int hashCode10 = (hashCode9 + (hasBalcony != null ? hasBalcony.hashCode() : 0)) * 31;
        Boolean hasMediumTerrace = this.hasMediumTerrace;
        int hashCode11 = (hashCode10 + (hasMediumTerrace != null ? hasMediumTerrace.hashCode() : 0)) * 31;
        Boolean hasLargeTerrace = this.hasLargeTerrace;
        int hashCode12 = (hashCode11 + (hasLargeTerrace != null ? hasLargeTerrace.hashCode() : 0)) * 31;
        List<ImageModel> images = this.images;
        int hashCode13 = (hashCode12 + (images != null ? images.hashCode() : 0)) * 31;
        List<ImageModel> terraceImages = this.terraceImages;
        // terraceImages is last, so its hash is added without a further multiply; with every field
        // null the result is 0.
        if (terraceImages != null) {
            i = terraceImages.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        // The label is id, not roomId.
        StringBuilder builder = q0.a.a.a.a.newBuilder("SaloonModel(id=");
        builder.append(this.roomId);
        builder.append(", floorMaterials=");
        builder.append(this.floorMaterials);
        builder.append(", floorMaterialsOther=");
        builder.append(this.floorMaterialsOther);
        builder.append(", lightDirection=");
        builder.append(this.lightDirection);
        builder.append(", views=");
        builder.append(this.views);
        builder.append(", viewsOther=");
        builder.append(this.viewsOther);
        builder.append(", windowType=");
        builder.append(this.windowType);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", hasFireplace=");
        builder.append(this.hasFireplace);
        builder.append(", hasBalcony=");
        builder.append(this.hasBalcony);
        builder.append(", hasMediumTerrace=");
        builder.append(this.hasMediumTerrace);
        builder.append(", hasLargeTerrace=");
        builder.append(this.hasLargeTerrace);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", terraceImages=");
        // terraceImages and the closing parenthesis go to q0.a.a.a.a.appendAndBuild, whose result
        // toString returns.
        return q0.a.a.a.a.appendAndBuild(builder, this.terraceImages, ")");
    }
}
