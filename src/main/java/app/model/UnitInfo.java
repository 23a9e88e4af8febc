/*
 * Holds twenty-nine nullable attributes: type strings, Boolean feature flags, lists of Image,
 * string lists with matching brand strings, remarks and status codes. The constructor sets every
 * final field once, without checks. equals, hashCode and toString each walk every field in
 * declaration order, so a new field must be added to all four places in the same position to keep
 * them aligned.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;
import java.util.List;

public final class UnitInfo {
    /**
     * unitTypeOther is kept alongside unitType with no rule linking them; either, both or neither
     * may be set.
     */
    public final String unitType;
    public final String unitTypeOther;
    /**
     * patioHasRoof and patioRemark are stored even when hasPatio is null or FALSE; nothing here
     * ties them to hasPatio.
     */
    public final Boolean hasPatio;
    public final Boolean patioHasRoof;
    public final String patioRemark;
    public final Boolean hasLaundryRoom;
    public final Boolean hasBbq;
    public final Boolean hasFireAlarm;
    public final Boolean hasFireExtinguisherSystem;
    /**
     * The Image lists are kept by reference, and their hash depends on each Image's own hashCode,
     * which this class does not control.
     */
    public final List<Image> images;
    /**
     * The three unmarried-rentable flags are independent Booleans; a TRUE general flag neither
     * forces nor implies either of the other two here.
     */
    public final Boolean unmarriedRentable;
    public final Boolean maleUnmarriedRentable;
    public final Boolean femaleUnmarriedRentable;
    public final List<Image> closedDoorImages;
    public final List<Image> liftImages;
    public final List<Image> openedDoorImages;
    public final Boolean hasFireValve;
    public final String unitApplication;
    /**
     * Heating, cooling and smart-home choices are string lists, each with a single brand string
     * beside it rather than one brand per list entry.
     */
    public final List<String> heating;
    public final String heatingBrand;
    public final List<String> cooling;
    public final String coolingBrand;
    public final List<String> smartHome;
    /**
     * smartHomeOther is a separate string list from smartHome, so its values are hashed and
     * printed on their own.
     */
    public final List<String> smartHomeOther;
    public final String smartHomeBrand;
    public final String remark;
    public final String titleDeedType;
    public final String constructionStatus;
    /**
     * videos is a list of strings, unlike the image fields, which hold Image objects.
     */
    public final List<String> videos;

    /**
     * Every argument is stored as passed, and lists are not copied, so later edits to a caller's
     * list change this object's hash and text.
     */
    public UnitInfo(String unitType, String unitTypeOther, Boolean hasPatio, Boolean patioHasRoof, String patioRemark, Boolean hasLaundryRoom, Boolean hasBbq, Boolean hasFireAlarm, Boolean hasFireExtinguisherSystem, List<Image> images, Boolean unmarriedRentable, Boolean maleUnmarriedRentable, Boolean femaleUnmarriedRentable, List<Image> closedDoorImages, List<Image> liftImages, List<Image> openedDoorImages, Boolean hasFireValve, String unitApplication, List<String> heating, String heatingBrand, List<String> cooling, String coolingBrand, List<String> smartHome, List<String> smartHomeOther, String smartHomeBrand, String remark, String titleDeedType, String constructionStatus, List<String> videos) {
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
        // A same-instance check answers true at once; otherwise the argument must be a UnitInfo,
        // which also turns away null.
        if (this != obj) {
            if (obj instanceof UnitInfo) {
                UnitInfo unitInfo = (UnitInfo) obj;
                // Each of the twenty-nine pairs goes to k.a in declaration order, and the && chain
                // returns false at the first call that yields false.
                if (k.a(this.unitType, unitInfo.unitType) && k.a(this.unitTypeOther, unitInfo.unitTypeOther) && k.a(this.hasPatio, unitInfo.hasPatio) && k.a(this.patioHasRoof, unitInfo.patioHasRoof) && k.a(this.patioRemark, unitInfo.patioRemark) && k.a(this.hasLaundryRoom, unitInfo.hasLaundryRoom) && k.a(this.hasBbq, unitInfo.hasBbq) && k.a(this.hasFireAlarm, unitInfo.hasFireAlarm) && k.a(this.hasFireExtinguisherSystem, unitInfo.hasFireExtinguisherSystem) && k.a(this.images, unitInfo.images) && k.a(this.unmarriedRentable, unitInfo.unmarriedRentable) && k.a(this.maleUnmarriedRentable, unitInfo.maleUnmarriedRentable) && k.a(this.femaleUnmarriedRentable, unitInfo.femaleUnmarriedRentable) && k.a(this.closedDoorImages, unitInfo.closedDoorImages) && k.a(this.liftImages, unitInfo.liftImages) && k.a(this.openedDoorImages, unitInfo.openedDoorImages) && k.a(this.hasFireValve, unitInfo.hasFireValve) && k.a(this.unitApplication, unitInfo.unitApplication) && k.a(this.heating, unitInfo.heating) && k.a(this.heatingBrand, unitInfo.heatingBrand) && k.a(this.cooling, unitInfo.cooling) && k.a(this.coolingBrand, unitInfo.coolingBrand) && k.a(this.smartHome, unitInfo.smartHome) && k.a(this.smartHomeOther, unitInfo.smartHomeOther) && k.a(this.smartHomeBrand, unitInfo.smartHomeBrand) && k.a(this.remark, unitInfo.remark) && k.a(this.titleDeedType, unitInfo.titleDeedType) && k.a(this.constructionStatus, unitInfo.constructionStatus) && k.a(this.videos, unitInfo.videos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String unitType = this.unitType;
        int i = 0;
        // The fold is the same as elsewhere in this package: result = (result + fieldHash) * 31
        // for all but the last field, with 0 for null.
        int result = (unitType != null ? unitType.hashCode() : 0) * 31;
        String unitTypeOther = this.unitTypeOther;
        result = (result + (unitTypeOther != null ? unitTypeOther.hashCode() : 0)) * 31;
        Boolean hasPatio = this.hasPatio;
        // A Boolean adds 1231 for TRUE, 1237 for FALSE and 0 for null, so unset and false flags
        // hash differently.
        result = (result + (hasPatio != null ? hasPatio.hashCode() : 0)) * 31;
        Boolean patioHasRoof = this.patioHasRoof;
        result = (result + (patioHasRoof != null ? patioHasRoof.hashCode() : 0)) * 31;
        String patioRemark = this.patioRemark;
        result = (result + (patioRemark != null ? patioRemark.hashCode() : 0)) * 31;
        Boolean hasLaundryRoom = this.hasLaundryRoom;
        result = (result + (hasLaundryRoom != null ? hasLaundryRoom.hashCode() : 0)) * 31;
        Boolean hasBbq = this.hasBbq;
        result = (result + (hasBbq != null ? hasBbq.hashCode() : 0)) * 31;
        Boolean hasFireAlarm = this.hasFireAlarm;
        result = (result + (hasFireAlarm != null ? hasFireAlarm.hashCode() : 0)) * 31;
        Boolean hasFireExtinguisherSystem = this.hasFireExtinguisherSystem;
        result = (result + (hasFireExtinguisherSystem != null ? hasFireExtinguisherSystem.hashCode() : 0)) * 31;
        List<Image> images = this.images;
        // A List hash starts at 1 and applies h = 31 * h + elementHash, so an empty list adds 1,
        // null adds 0, and element order changes the value; ["a"] gives 31 * 1 + 97 = 128.
        result = (result + (images != null ? images.hashCode() : 0)) * 31;
        Boolean unmarriedRentable = this.unmarriedRentable;
        result = (result + (unmarriedRentable != null ? unmarriedRentable.hashCode() : 0)) * 31;
        Boolean maleUnmarriedRentable = this.maleUnmarriedRentable;
        result = (result + (maleUnmarriedRentable != null ? maleUnmarriedRentable.hashCode() : 0)) * 31;
        Boolean femaleUnmarriedRentable = this.femaleUnmarriedRentable;
        result = (result + (femaleUnmarriedRentable != null ? femaleUnmarriedRentable.hashCode() : 0)) * 31;
        List<Image> closedDoorImages = this.closedDoorImages;
        result = (result + (closedDoorImages != null ? closedDoorImages.hashCode() : 0)) * 31;
        List<Image> liftImages = this.liftImages;
        result = (result + (liftImages != null ? liftImages.hashCode() : 0)) * 31;
        List<Image> openedDoorImages = this.openedDoorImages;
        result = (result + (openedDoorImages != null ? openedDoorImages.hashCode() : 0)) * 31;
        Boolean hasFireValve = this.hasFireValve;
        result = (result + (hasFireValve != null ? hasFireValve.hashCode() : 0)) * 31;
        String unitApplication = this.unitApplication;
        result = (result + (unitApplication != null ? unitApplication.hashCode() : 0)) * 31;
        List<String> heating = this.heating;
        // For heating = ["a", "b"] the list hash is 31 * (31 * 1 + 97) + 98 = 31 * 128 + 98 =
        // 4066, while swapping the entries gives 31 * (31 + 98) + 97 = 4096.
        result = (result + (heating != null ? heating.hashCode() : 0)) * 31;
        String heatingBrand = this.heatingBrand;
        result = (result + (heatingBrand != null ? heatingBrand.hashCode() : 0)) * 31;
        List<String> cooling = this.cooling;
        result = (result + (cooling != null ? cooling.hashCode() : 0)) * 31;
        String coolingBrand = this.coolingBrand;
        result = (result + (coolingBrand != null ? coolingBrand.hashCode() : 0)) * 31;
        List<String> smartHome = this.smartHome;
        result = (result + (smartHome != null ? smartHome.hashCode() : 0)) * 31;
        List<String> smartHomeOther = this.smartHomeOther;
        result = (result + (smartHomeOther != null ? smartHomeOther.hashCode() : 0)) * 31;
        String smartHomeBrand = this.smartHomeBrand;
        result = (result + (smartHomeBrand != null ? smartHomeBrand.hashCode() : 0)) * 31;
        String remark = this.remark;
        result = (result + (remark != null ? remark.hashCode() : 0)) * 31;
        String titleDeedType = this.titleDeedType;
        result = (result + (titleDeedType != null ? titleDeedType.hashCode() : 0)) * 31;
        String constructionStatus = this.constructionStatus;
        result = (result + (constructionStatus != null ? constructionStatus.hashCode() : 0)) * 31;
        List<String> videos = this.videos;
        // videos is the last field and is added without a trailing multiply by 31.
        if (videos != null) {
            i = videos.hashCode();
        }
        // Overflow wraps silently in int arithmetic, so large or negative results are normal.
        return result + i;
    }

    @Override
    public String toString() {
        // Fields print as name=value pairs in declaration order; StringBuilder.append calls each
        // list's toString, and a null field prints as null.
        StringBuilder builder = ResourceHelper.startBuilder("UnitInfo(unitType=");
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
        // Image lists print through each Image's toString, so the exact text depends on that
        // class.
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
        // unitApplication, titleDeedType and constructionStatus are plain strings, printed exactly
        // as stored with no mapping to labels.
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
        // The last field, videos, and the closing parenthesis go to ResourceHelper.finishWithList,
        // whose string is returned.
        return ResourceHelper.finishWithList(builder, this.videos, ")");
    }
}
