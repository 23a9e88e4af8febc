/*
 * Holds thirty-two nullable filter values as final fields with no validation: string codes,
 * numeric bounds in Min/Max pairs, Boolean flags, a Date and a nested Geom. equals compares every
 * field in declaration order, hashCode folds every field with the factor 31, and toString prints
 * every field by name. All three follow the constructor's order, so adding a field means editing
 * the field list, constructor, equals, hashCode and toString together.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;
import java.util.Date;
import java.util.List;

public final class SearchData {
    /**
     * catalogType is stored as given, with no set of allowed values enforced here, and it is the
     * first term of the hash.
     */
    public final String catalogType;
    /**
     * The list is kept by reference, so changes to it after construction show up in hashCode and
     * toString.
     */
    public final List<ZonePermalink> zonePermalinks;
    /**
     * Bounds come in Min/Max pairs of boxed types so that either end can be null; the constructor
     * does not check that Min is at most Max.
     */
    public final Integer roomQtyMin;
    public final Integer roomQtyMax;
    /**
     * Price, mortgage and rent bounds are Long rather than Integer, so their hash comes from
     * Long.hashCode, which folds the high 32 bits into the low 32.
     */
    public final Long totalPriceMin;
    public final Long totalPriceMax;
    public final Integer unitAreaExtentMin;
    public final Integer unitAreaExtentMax;
    public final Long mortgageAmountMin;
    public final Long mortgageAmountMax;
    public final Long monthlyRentMin;
    public final Long monthlyRentMax;
    /**
     * UnitOutsideInfo also carries this count under the same name.
     */
    public final Integer buildingPerFloorUnitCount;
    /**
     * Each Boolean flag has three states, null, TRUE and FALSE, and these give distinct hash
     * contributions of 0, 1231 and 1237.
     */
    public final Boolean hasParking;
    public final Boolean hasWarehouse;
    public final Boolean unitIsBrandNew;
    public final Boolean hasElevator;
    public final Boolean hasBalcony;
    public final Boolean isEmpty;
    public final Boolean unmarriedRentable;
    public final Boolean exchangeableRent;
    public final Boolean hasFarangiToilet;
    public final Boolean hasSurfaceGas;
    public final Boolean elevatorOrLowFloor;
    public final String preferredDirection;
    /**
     * Date is mutable and is stored by reference, so a caller who changes it through setTime after
     * construction changes this object's hash and printed text.
     */
    public final Date createTimestamp;
    /**
     * The nested Geom contributes its GeoIntersects hash, so the coordinate lists deep inside it
     * take part in this object's hash.
     */
    public final Geom geom;
    /**
     * minBuildingAge and maxBuildingAge put min/max in front instead of using the Min/Max suffix
     * of the other pairs, so a search by suffix will miss them.
     */
    public final Integer minBuildingAge;
    public final Integer maxBuildingAge;
    public final Boolean petAllowed;
    public final Boolean showLessAmountPrice;
    public final Boolean notShowMoreAmountPrice;

    /**
     * Assigns every argument to the field of the same name, with no checks or copies. The
     * parameters are positional and many share a type, so swapping two neighbouring Long or
     * Boolean arguments at a call site compiles and silently stores the wrong values.
     */
    public SearchData(String catalogType, List<ZonePermalink> zonePermalinks, Integer roomQtyMin, Integer roomQtyMax, Long totalPriceMin, Long totalPriceMax, Integer unitAreaExtentMin, Integer unitAreaExtentMax, Long mortgageAmountMin, Long mortgageAmountMax, Long monthlyRentMin, Long monthlyRentMax, Integer buildingPerFloorUnitCount, Boolean hasParking, Boolean hasWarehouse, Boolean unitIsBrandNew, Boolean hasElevator, Boolean hasBalcony, Boolean isEmpty, Boolean unmarriedRentable, Boolean exchangeableRent, Boolean hasFarangiToilet, Boolean hasSurfaceGas, Boolean elevatorOrLowFloor, String preferredDirection, Date createTimestamp, Geom geom, Integer minBuildingAge, Integer maxBuildingAge, Boolean petAllowed, Boolean showLessAmountPrice, Boolean notShowMoreAmountPrice) {
        this.catalogType = catalogType;
        this.zonePermalinks = zonePermalinks;
        this.roomQtyMin = roomQtyMin;
        this.roomQtyMax = roomQtyMax;
        this.totalPriceMin = totalPriceMin;
        this.totalPriceMax = totalPriceMax;
        this.unitAreaExtentMin = unitAreaExtentMin;
        this.unitAreaExtentMax = unitAreaExtentMax;
        this.mortgageAmountMin = mortgageAmountMin;
        this.mortgageAmountMax = mortgageAmountMax;
        this.monthlyRentMin = monthlyRentMin;
        this.monthlyRentMax = monthlyRentMax;
        this.buildingPerFloorUnitCount = buildingPerFloorUnitCount;
        this.hasParking = hasParking;
        this.hasWarehouse = hasWarehouse;
        this.unitIsBrandNew = unitIsBrandNew;
        this.hasElevator = hasElevator;
        this.hasBalcony = hasBalcony;
        this.isEmpty = isEmpty;
        this.unmarriedRentable = unmarriedRentable;
        this.exchangeableRent = exchangeableRent;
        this.hasFarangiToilet = hasFarangiToilet;
        this.hasSurfaceGas = hasSurfaceGas;
        this.elevatorOrLowFloor = elevatorOrLowFloor;
        this.preferredDirection = preferredDirection;
        this.createTimestamp = createTimestamp;
        this.geom = geom;
        this.minBuildingAge = minBuildingAge;
        this.maxBuildingAge = maxBuildingAge;
        this.petAllowed = petAllowed;
        this.showLessAmountPrice = showLessAmountPrice;
        this.notShowMoreAmountPrice = notShowMoreAmountPrice;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true before any field is read, and instanceof also turns away
        // null.
        if (this != obj) {
            if (obj instanceof SearchData) {
                SearchData searchData = (SearchData) obj;
                // Fields go to k.a in declaration order, and the && chain stops at the first call
                // that returns false, so later fields are not visited once one differs.
                if (k.a(this.catalogType, searchData.catalogType) && k.a(this.zonePermalinks, searchData.zonePermalinks) && k.a(this.roomQtyMin, searchData.roomQtyMin) && k.a(this.roomQtyMax, searchData.roomQtyMax) && k.a(this.totalPriceMin, searchData.totalPriceMin) && k.a(this.totalPriceMax, searchData.totalPriceMax) && k.a(this.unitAreaExtentMin, searchData.unitAreaExtentMin) && k.a(this.unitAreaExtentMax, searchData.unitAreaExtentMax) && k.a(this.mortgageAmountMin, searchData.mortgageAmountMin) && k.a(this.mortgageAmountMax, searchData.mortgageAmountMax) && k.a(this.monthlyRentMin, searchData.monthlyRentMin) && k.a(this.monthlyRentMax, searchData.monthlyRentMax) && k.a(this.buildingPerFloorUnitCount, searchData.buildingPerFloorUnitCount) && k.a(this.hasParking, searchData.hasParking) && k.a(this.hasWarehouse, searchData.hasWarehouse) && k.a(this.unitIsBrandNew, searchData.unitIsBrandNew) && k.a(this.hasElevator, searchData.hasElevator) && k.a(this.hasBalcony, searchData.hasBalcony) && k.a(this.isEmpty, searchData.isEmpty) && k.a(this.unmarriedRentable, searchData.unmarriedRentable) && k.a(this.exchangeableRent, searchData.exchangeableRent) && k.a(this.hasFarangiToilet, searchData.hasFarangiToilet) && k.a(this.hasSurfaceGas, searchData.hasSurfaceGas) && k.a(this.elevatorOrLowFloor, searchData.elevatorOrLowFloor) && k.a(this.preferredDirection, searchData.preferredDirection) && k.a(this.createTimestamp, searchData.createTimestamp) && k.a(this.geom, searchData.geom) && k.a(this.minBuildingAge, searchData.minBuildingAge) && k.a(this.maxBuildingAge, searchData.maxBuildingAge) && k.a(this.petAllowed, searchData.petAllowed) && k.a(this.showLessAmountPrice, searchData.showLessAmountPrice) && k.a(this.notShowMoreAmountPrice, searchData.notShowMoreAmountPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String catalogType = this.catalogType;
        int i = 0;
        // Each field except the last is folded as result = (result + fieldHash) * 31; the last is
        // added without the multiply, and a null field adds 0. For example, a null catalogType and
        // a zonePermalinks hash of 7 give (0 * 31 + 7) * 31 = 217 after two steps.
        int result = (catalogType != null ? catalogType.hashCode() : 0) * 31;
        List<ZonePermalink> zonePermalinks = this.zonePermalinks;
        result = (result + (zonePermalinks != null ? zonePermalinks.hashCode() : 0)) * 31;
        Integer roomQtyMin = this.roomQtyMin;
        result = (result + (roomQtyMin != null ? roomQtyMin.hashCode() : 0)) * 31;
        Integer roomQtyMax = this.roomQtyMax;
        result = (result + (roomQtyMax != null ? roomQtyMax.hashCode() : 0)) * 31;
        Long totalPriceMin = this.totalPriceMin;
        // A Long bound hashes as (int)(v ^ (v >>> 32)). For 5,000,000,000 the low 32 bits
        // 705,032,704 XOR the high bits 1 give 705,032,705, while a value such as 100 simply
        // hashes to 100.
        result = (result + (totalPriceMin != null ? totalPriceMin.hashCode() : 0)) * 31;
        Long totalPriceMax = this.totalPriceMax;
        result = (result + (totalPriceMax != null ? totalPriceMax.hashCode() : 0)) * 31;
        Integer unitAreaExtentMin = this.unitAreaExtentMin;
        result = (result + (unitAreaExtentMin != null ? unitAreaExtentMin.hashCode() : 0)) * 31;
        Integer unitAreaExtentMax = this.unitAreaExtentMax;
        result = (result + (unitAreaExtentMax != null ? unitAreaExtentMax.hashCode() : 0)) * 31;
        Long mortgageAmountMin = this.mortgageAmountMin;
        result = (result + (mortgageAmountMin != null ? mortgageAmountMin.hashCode() : 0)) * 31;
        Long mortgageAmountMax = this.mortgageAmountMax;
        result = (result + (mortgageAmountMax != null ? mortgageAmountMax.hashCode() : 0)) * 31;
        Long monthlyRentMin = this.monthlyRentMin;
        result = (result + (monthlyRentMin != null ? monthlyRentMin.hashCode() : 0)) * 31;
        Long monthlyRentMax = this.monthlyRentMax;
        result = (result + (monthlyRentMax != null ? monthlyRentMax.hashCode() : 0)) * 31;
        Integer buildingPerFloorUnitCount = this.buildingPerFloorUnitCount;
        result = (result + (buildingPerFloorUnitCount != null ? buildingPerFloorUnitCount.hashCode() : 0)) * 31;
        Boolean hasParking = this.hasParking;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, so a flag set to false still
        // changes the hash compared with leaving it null.
        result = (result + (hasParking != null ? hasParking.hashCode() : 0)) * 31;
        Boolean hasWarehouse = this.hasWarehouse;
        result = (result + (hasWarehouse != null ? hasWarehouse.hashCode() : 0)) * 31;
        Boolean unitIsBrandNew = this.unitIsBrandNew;
        result = (result + (unitIsBrandNew != null ? unitIsBrandNew.hashCode() : 0)) * 31;
        Boolean hasElevator = this.hasElevator;
        result = (result + (hasElevator != null ? hasElevator.hashCode() : 0)) * 31;
        Boolean hasBalcony = this.hasBalcony;
        result = (result + (hasBalcony != null ? hasBalcony.hashCode() : 0)) * 31;
        Boolean isEmpty = this.isEmpty;
        result = (result + (isEmpty != null ? isEmpty.hashCode() : 0)) * 31;
        Boolean unmarriedRentable = this.unmarriedRentable;
        result = (result + (unmarriedRentable != null ? unmarriedRentable.hashCode() : 0)) * 31;
        Boolean exchangeableRent = this.exchangeableRent;
        result = (result + (exchangeableRent != null ? exchangeableRent.hashCode() : 0)) * 31;
        Boolean hasFarangiToilet = this.hasFarangiToilet;
        result = (result + (hasFarangiToilet != null ? hasFarangiToilet.hashCode() : 0)) * 31;
        Boolean hasSurfaceGas = this.hasSurfaceGas;
        result = (result + (hasSurfaceGas != null ? hasSurfaceGas.hashCode() : 0)) * 31;
        Boolean elevatorOrLowFloor = this.elevatorOrLowFloor;
        result = (result + (elevatorOrLowFloor != null ? elevatorOrLowFloor.hashCode() : 0)) * 31;
        String preferredDirection = this.preferredDirection;
        result = (result + (preferredDirection != null ? preferredDirection.hashCode() : 0)) * 31;
        Date createTimestamp = this.createTimestamp;
        // Date hashes its millisecond time with the same XOR fold as a Long, so two dates with
        // equal getTime values add the same term.
        result = (result + (createTimestamp != null ? createTimestamp.hashCode() : 0)) * 31;
        Geom geom = this.geom;
        result = (result + (geom != null ? geom.hashCode() : 0)) * 31;
        Integer minBuildingAge = this.minBuildingAge;
        result = (result + (minBuildingAge != null ? minBuildingAge.hashCode() : 0)) * 31;
        Integer maxBuildingAge = this.maxBuildingAge;
        result = (result + (maxBuildingAge != null ? maxBuildingAge.hashCode() : 0)) * 31;
        Boolean petAllowed = this.petAllowed;
        result = (result + (petAllowed != null ? petAllowed.hashCode() : 0)) * 31;
        Boolean showLessAmountPrice = this.showLessAmountPrice;
        result = (result + (showLessAmountPrice != null ? showLessAmountPrice.hashCode() : 0)) * 31;
        Boolean notShowMoreAmountPrice = this.notShowMoreAmountPrice;
        // notShowMoreAmountPrice is the last field, so it is added without the final multiply by
        // 31, and it contributes 0 when null.
        if (notShowMoreAmountPrice != null) {
            i = notShowMoreAmountPrice.hashCode();
        }
        // Int arithmetic wraps on overflow without error, so with thirty-two terms a large or
        // negative result is expected.
        return result + i;
    }

    @Override
    public String toString() {
        // Each field is printed after its name and a comma, in declaration order;
        // StringBuilder.append prints a null field as the text null.
        StringBuilder builder = ResourceHelper.startBuilder("SearchData(catalogType=");
        builder.append(this.catalogType);
        builder.append(", zonePermalinks=");
        builder.append(this.zonePermalinks);
        builder.append(", roomQtyMin=");
        builder.append(this.roomQtyMin);
        builder.append(", roomQtyMax=");
        builder.append(this.roomQtyMax);
        builder.append(", totalPriceMin=");
        builder.append(this.totalPriceMin);
        builder.append(", totalPriceMax=");
        builder.append(this.totalPriceMax);
        builder.append(", unitAreaExtentMin=");
        builder.append(this.unitAreaExtentMin);
        builder.append(", unitAreaExtentMax=");
        builder.append(this.unitAreaExtentMax);
        builder.append(", mortgageAmountMin=");
        builder.append(this.mortgageAmountMin);
        builder.append(", mortgageAmountMax=");
        builder.append(this.mortgageAmountMax);
        builder.append(", monthlyRentMin=");
        builder.append(this.monthlyRentMin);
        builder.append(", monthlyRentMax=");
        builder.append(this.monthlyRentMax);
        builder.append(", buildingPerFloorUnitCount=");
        builder.append(this.buildingPerFloorUnitCount);
        builder.append(", hasParking=");
        builder.append(this.hasParking);
        builder.append(", hasWarehouse=");
        builder.append(this.hasWarehouse);
        builder.append(", unitIsBrandNew=");
        builder.append(this.unitIsBrandNew);
        builder.append(", hasElevator=");
        builder.append(this.hasElevator);
        builder.append(", hasBalcony=");
        builder.append(this.hasBalcony);
        builder.append(", isEmpty=");
        builder.append(this.isEmpty);
        builder.append(", unmarriedRentable=");
        builder.append(this.unmarriedRentable);
        builder.append(", exchangeableRent=");
        builder.append(this.exchangeableRent);
        builder.append(", hasFarangiToilet=");
        builder.append(this.hasFarangiToilet);
        builder.append(", hasSurfaceGas=");
        builder.append(this.hasSurfaceGas);
        builder.append(", elevatorOrLowFloor=");
        builder.append(this.elevatorOrLowFloor);
        builder.append(", preferredDirection=");
        builder.append(this.preferredDirection);
        builder.append(", createTimestamp=");
        // The Date is printed with Date.toString, which formats in the default time zone, so the
        // same object prints differently on machines set to different zones.
        builder.append(this.createTimestamp);
        builder.append(", geom=");
        // The nested Geom's own toString, starting with Geom(geoIntersects=, is inserted here, so
        // the coordinate lists appear inside this text.
        builder.append(this.geom);
        builder.append(", minBuildingAge=");
        builder.append(this.minBuildingAge);
        builder.append(", maxBuildingAge=");
        builder.append(this.maxBuildingAge);
        builder.append(", petAllowed=");
        builder.append(this.petAllowed);
        builder.append(", showLessAmountPrice=");
        builder.append(this.showLessAmountPrice);
        builder.append(", notShowMoreAmountPrice=");
        // The final field and the closing parenthesis are handed to
        // ResourceHelper.finishWithValue, whose returned string is the result.
        return ResourceHelper.finishWithValue(builder, this.notShowMoreAmountPrice, ")");
    }
}
