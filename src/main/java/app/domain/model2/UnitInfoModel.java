/*
 * Records a housing unit's details as one object: type, patio, safety and rental flags, heating,
 * cooling and smart-home lists with their brands, several image lists, deed and construction text,
 * and videos. Every field is set by one constructor call, and equals, hashCode and toString walk
 * all twenty-nine fields in declaration order from unitType to videos, so a change to any field,
 * including a list's contents, is seen by equals. Only videos can be reassigned after
 * construction.
 */
package app.domain.model2;

import java.util.List;

/**
 * Final, so the instanceof test in equals accepts only UnitInfoModel itself.
 */
public final class UnitInfoModel {
    /**
     * unitType and unitTypeOther are separate strings; nothing here requires one to be set when
     * the other is.
     */
    public final String unitType;
    public final String unitTypeOther;
    /**
     * hasPatio and patioHasRoof are stored independently, so patioHasRoof may hold a value even
     * when hasPatio is false or null.
     */
    public final Boolean hasPatio;
    public final Boolean patioHasRoof;
    /**
     * Free text with no length or content check; null is allowed and hashes as 0.
     */
    public final String patioRemark;
    public final Boolean hasLaundryRoom;
    public final Boolean hasBbq;
    public final Boolean hasFireAlarm;
    public final Boolean hasFireExtinguisherSystem;
    public final List<ImageModel> images;
    /**
     * The general and per-sex rentable flags are independent Booleans; nothing here ties
     * maleUnmarriedRentable or femaleUnmarriedRentable to unmarriedRentable.
     */
    public final Boolean unmarriedRentable;
    public final Boolean maleUnmarriedRentable;
    public final Boolean femaleUnmarriedRentable;
    /**
     * The door and lift image lists each take part in equals and hashCode on their own, so moving
     * an image from one list to another makes otherwise identical objects unequal.
     */
    public final List<ImageModel> closedDoorImages;
    public final List<ImageModel> liftImages;
    public final List<ImageModel> openedDoorImages;
    public final Boolean hasFireValve;
    public final String unitApplication;
    /**
     * heating, cooling and smartHome are lists while their brands are single strings, so one brand
     * is kept per list however many entries it has.
     */
    public final List<String> heating;
    public final String heatingBrand;
    public final List<String> cooling;
    public final String coolingBrand;
    public final List<String> smartHome;
    public final List<String> smartHomeOther;
    public final String smartHomeBrand;
    public final String remark;
    public final String titleDeedType;
    public final String constructionStatus;
    /**
     * Not final: videos is the only field that can be reassigned after construction. hashCode
     * reads it, so reassigning it while the object is held in a hash-based set or as a map key
     * leaves it filed under its old hash.
     */
    public List<String> videos;

    /**
     * Twenty-nine positional arguments, many sharing a type; a swapped Boolean or List<String>
     * compiles and shows up only as wrong data. Lists are stored by reference without a copy.
     */
    public UnitInfoModel(String unitType, String unitTypeOther, Boolean hasPatio, Boolean patioHasRoof, String patioRemark, Boolean hasLaundryRoom, Boolean hasBbq, Boolean hasFireAlarm, Boolean hasFireExtinguisherSystem, List<ImageModel> images, Boolean unmarriedRentable, Boolean maleUnmarriedRentable, Boolean femaleUnmarriedRentable, List<ImageModel> closedDoorImages, List<ImageModel> liftImages, List<ImageModel> openedDoorImages, Boolean hasFireValve, String unitApplication, List<String> heating, String heatingBrand, List<String> cooling, String coolingBrand, List<String> smartHome, List<String> smartHomeOther, String smartHomeBrand, String remark, String titleDeedType, String constructionStatus, List<String> videos) {
        this.unitType = unitType;
        this.unitTypeOther = unitTypeOther;
        this.hasPatio = hasPatio;
        this.patioHasRoof = patioHasRoof;
        this.patioRemark = patioRemark;
        this.hasLaundryRoom = hasLaundryRoom;
        this.hasBbq = hasBbq;
        this.hasFireAlarm = hasFireAlarm;
        this.hasFireExtinguisherSystem = hasFireExtinguisherSystem;
        this.images = images;
        this.unmarriedRentable = unmarriedRentable;
        this.maleUnmarriedRentable = maleUnmarriedRentable;
        this.femaleUnmarriedRentable = femaleUnmarriedRentable;
        this.closedDoorImages = closedDoorImages;
        this.liftImages = liftImages;
        this.openedDoorImages = openedDoorImages;
        this.hasFireValve = hasFireValve;
        this.unitApplication = unitApplication;
        this.heating = heating;
        this.heatingBrand = heatingBrand;
        this.cooling = cooling;
        this.coolingBrand = coolingBrand;
        this.smartHome = smartHome;
        this.smartHomeOther = smartHomeOther;
        this.smartHomeBrand = smartHomeBrand;
        this.remark = remark;
        this.titleDeedType = titleDeedType;
        this.constructionStatus = constructionStatus;
        this.videos = videos;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true; a null or non-UnitInfoModel obj returns false.
        if (this != obj) {
            if (obj instanceof UnitInfoModel) {
                UnitInfoModel unitInfoModel = (UnitInfoModel) obj;
                // The && chain compares fields in declaration order and stops at the first pair
                // v0.l.b.k.a rejects; adding a field means adding it here, in hashCode and in
                // toString alike, or equal objects could hash differently.
                if (v0.l.b.k.a(this.unitType, unitInfoModel.unitType) && v0.l.b.k.a(this.unitTypeOther, unitInfoModel.unitTypeOther) && v0.l.b.k.a(this.hasPatio, unitInfoModel.hasPatio) && v0.l.b.k.a(this.patioHasRoof, unitInfoModel.patioHasRoof) && v0.l.b.k.a(this.patioRemark, unitInfoModel.patioRemark) && v0.l.b.k.a(this.hasLaundryRoom, unitInfoModel.hasLaundryRoom) && v0.l.b.k.a(this.hasBbq, unitInfoModel.hasBbq) && v0.l.b.k.a(this.hasFireAlarm, unitInfoModel.hasFireAlarm) && v0.l.b.k.a(this.hasFireExtinguisherSystem, unitInfoModel.hasFireExtinguisherSystem) && v0.l.b.k.a(this.images, unitInfoModel.images) && v0.l.b.k.a(this.unmarriedRentable, unitInfoModel.unmarriedRentable) && v0.l.b.k.a(this.maleUnmarriedRentable, unitInfoModel.maleUnmarriedRentable) && v0.l.b.k.a(this.femaleUnmarriedRentable, unitInfoModel.femaleUnmarriedRentable) && v0.l.b.k.a(this.closedDoorImages, unitInfoModel.closedDoorImages) && v0.l.b.k.a(this.liftImages, unitInfoModel.liftImages) && v0.l.b.k.a(this.openedDoorImages, unitInfoModel.openedDoorImages) && v0.l.b.k.a(this.hasFireValve, unitInfoModel.hasFireValve) && v0.l.b.k.a(this.unitApplication, unitInfoModel.unitApplication) && v0.l.b.k.a(this.heating, unitInfoModel.heating) && v0.l.b.k.a(this.heatingBrand, unitInfoModel.heatingBrand) && v0.l.b.k.a(this.cooling, unitInfoModel.cooling) && v0.l.b.k.a(this.coolingBrand, unitInfoModel.coolingBrand) && v0.l.b.k.a(this.smartHome, unitInfoModel.smartHome) && v0.l.b.k.a(this.smartHomeOther, unitInfoModel.smartHomeOther) && v0.l.b.k.a(this.smartHomeBrand, unitInfoModel.smartHomeBrand) && v0.l.b.k.a(this.remark, unitInfoModel.remark) && v0.l.b.k.a(this.titleDeedType, unitInfoModel.titleDeedType) && v0.l.b.k.a(this.constructionStatus, unitInfoModel.constructionStatus) && v0.l.b.k.a(this.videos, unitInfoModel.videos)) {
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
        String unitType = this.unitType;
        int i = 0;
        // Seeds the fold with unitType's hash times 31, or 0 for null; for unitType "a" that is 97
        // * 31 = 3007.
        int hashCode = (unitType != null ? unitType.hashCode() : 0) * 31;
        String unitTypeOther = this.unitTypeOther;
        // Each step computes (previous + fieldHash) * 31; int overflow wraps silently, so the
        // result may be negative.
        int hashCode2 = (hashCode + (unitTypeOther != null ? unitTypeOther.hashCode() : 0)) * 31;
        Boolean hasPatio = this.hasPatio;
        // Boolean hashes are 1231 for true and 1237 for false, with null as 0, so an unanswered
        // flag hashes unlike false.
        int hashCode3 = (hashCode2 + (hasPatio != null ? hasPatio.hashCode() : 0)) * 31;
        Boolean patioHasRoof = this.patioHasRoof;
        int hashCode4 = (hashCode3 + (patioHasRoof != null ? patioHasRoof.hashCode() : 0)) * 31;
        String patioRemark = this.patioRemark;
        int hashCode5 = (hashCode4 + (patioRemark != null ? patioRemark.hashCode() : 0)) * 31;
        Boolean hasLaundryRoom = this.hasLaundryRoom;
        int hashCode6 = (hashCode5 + (hasLaundryRoom != null ? hasLaundryRoom.hashCode() : 0)) * 31;
        Boolean hasBbq = this.hasBbq;
        int hashCode7 = (hashCode6 + (hasBbq != null ? hasBbq.hashCode() : 0)) * 31;
        Boolean hasFireAlarm = this.hasFireAlarm;
        int hashCode8 = (hashCode7 + (hasFireAlarm != null ? hasFireAlarm.hashCode() : 0)) * 31;
        Boolean hasFireExtinguisherSystem = this.hasFireExtinguisherSystem;
        int hashCode9 = (hashCode8 + (hasFireExtinguisherSystem != null ? hasFireExtinguisherSystem.hashCode() : 0)) * 31;
        List<ImageModel> images = this.images;
        int hashCode10 = (hashCode9 + (images != null ? images.hashCode() : 0)) * 31;
        Boolean unmarriedRentable = this.unmarriedRentable;
        int hashCode11 = (hashCode10 + (unmarriedRentable != null ? unmarriedRentable.hashCode() : 0)) * 31;
        Boolean maleUnmarriedRentable = this.maleUnmarriedRentable;
        int hashCode12 = (hashCode11 + (maleUnmarriedRentable != null ? maleUnmarriedRentable.hashCode() : 0)) * 31;
        Boolean femaleUnmarriedRentable = this.femaleUnmarriedRentable;
        int hashCode13 = (hashCode12 + (femaleUnmarriedRentable != null ? femaleUnmarriedRentable.hashCode() : 0)) * 31;
        List<ImageModel> closedDoorImages = this.closedDoorImages;
        int hashCode14 = (hashCode13 + (closedDoorImages != null ? closedDoorImages.hashCode() : 0)) * 31;
        List<ImageModel> liftImages = this.liftImages;
        int hashCode15 = (hashCode14 + (liftImages != null ? liftImages.hashCode() : 0)) * 31;
        List<ImageModel> openedDoorImages = this.openedDoorImages;
        int hashCode16 = (hashCode15 + (openedDoorImages != null ? openedDoorImages.hashCode() : 0)) * 31;
        Boolean hasFireValve = this.hasFireValve;
        int hashCode17 = (hashCode16 + (hasFireValve != null ? hasFireValve.hashCode() : 0)) * 31;
        String unitApplication = this.unitApplication;
        int hashCode18 = (hashCode17 + (unitApplication != null ? unitApplication.hashCode() : 0)) * 31;
        List<String> heating = this.heating;
        int hashCode19 = (hashCode18 + (heating != null ? heating.hashCode() : 0)) * 31;
        String heatingBrand = this.heatingBrand;
        int hashCode20 = (hashCode19 + (heatingBrand != null ? heatingBrand.hashCode() : 0)) * 31;
        List<String> cooling = this.cooling;
        int hashCode21 = (hashCode20 + (cooling != null ? cooling.hashCode() : 0)) * 31;
        String coolingBrand = this.coolingBrand;
        int hashCode22 = (hashCode21 + (coolingBrand != null ? coolingBrand.hashCode() : 0)) * 31;
        List<String> smartHome = this.smartHome;
        int hashCode23 = (hashCode22 + (smartHome != null ? smartHome.hashCode() : 0)) * 31;
        List<String> smartHomeOther = this.smartHomeOther;
        int hashCode24 = (hashCode23 + (smartHomeOther != null ? smartHomeOther.hashCode() : 0)) * 31;
        String smartHomeBrand = this.smartHomeBrand;
        int hashCode25 = (hashCode24 + (smartHomeBrand != null ? smartHomeBrand.hashCode() : 0)) * 31;
        String remark = this.remark;
        int hashCode26 = (hashCode25 + (remark != null ? remark.hashCode() : 0)) * 31;
        String titleDeedType = this.titleDeedType;
        int hashCode27 = (hashCode26 + (titleDeedType != null ? titleDeedType.hashCode() : 0)) * 31;
        String constructionStatus = this.constructionStatus;
        int hashCode28 = (hashCode27 + (constructionStatus != null ? constructionStatus.hashCode() : 0)) * 31;
        List<String> videos = this.videos;
        // videos is last and is added without a trailing multiply; an object whose every field is
        // null hashes to 0.
        if (videos != null) {
            i = videos.hashCode();
        }
        return hashCode28 + i;
    }

    @Override
    public String toString() {
        // The labels match the field names here, unlike the id label used in RoomModel and
        // SaloonModel.
        StringBuilder builder = q0.a.a.a.a.newBuilder("UnitInfoModel(unitType=");
        builder.append(this.unitType);
        builder.append(", unitTypeOther=");
        builder.append(this.unitTypeOther);
        builder.append(", hasPatio=");
        builder.append(this.hasPatio);
        builder.append(", patioHasRoof=");
        builder.append(this.patioHasRoof);
        builder.append(", patioRemark=");
        builder.append(this.patioRemark);
        builder.append(", hasLaundryRoom=");
        builder.append(this.hasLaundryRoom);
        builder.append(", hasBbq=");
        builder.append(this.hasBbq);
        builder.append(", hasFireAlarm=");
        builder.append(this.hasFireAlarm);
        builder.append(", hasFireExtinguisherSystem=");
        builder.append(this.hasFireExtinguisherSystem);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", unmarriedRentable=");
        builder.append(this.unmarriedRentable);
        builder.append(", maleUnmarriedRentable=");
        builder.append(this.maleUnmarriedRentable);
        builder.append(", femaleUnmarriedRentable=");
        builder.append(this.femaleUnmarriedRentable);
        builder.append(", closedDoorImages=");
        builder.append(this.closedDoorImages);
        builder.append(", liftImages=");
        builder.append(this.liftImages);
        builder.append(", openedDoorImages=");
        builder.append(this.openedDoorImages);
        builder.append(", hasFireValve=");
        builder.append(this.hasFireValve);
        builder.append(", unitApplication=");
        builder.append(this.unitApplication);
        builder.append(", heating=");
        builder.append(this.heating);
        builder.append(", heatingBrand=");
        builder.append(this.heatingBrand);
        builder.append(", cooling=");
        builder.append(this.cooling);
        builder.append(", coolingBrand=");
        builder.append(this.coolingBrand);
        builder.append(", smartHome=");
        builder.append(this.smartHome);
        builder.append(", smartHomeOther=");
        builder.append(this.smartHomeOther);
        builder.append(", smartHomeBrand=");
        builder.append(this.smartHomeBrand);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", titleDeedType=");
        builder.append(this.titleDeedType);
        builder.append(", constructionStatus=");
        builder.append(this.constructionStatus);
        builder.append(", videos=");
        // videos and the closing parenthesis are passed to q0.a.a.a.a.appendAndBuild, whose result
        // toString returns.
        return q0.a.a.a.a.appendAndBuild(builder, this.videos, ")");
    }
}
