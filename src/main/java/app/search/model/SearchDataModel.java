/*
 * Holds an immutable value object of 32 nullable fields (numeric min/max pairs, optional Boolean
 * flags, two strings, a Date, a list of ZonePermalinkModel and a GeomModel) and carries it across
 * Android Parcels. Each field is a boxed value or reference, so null means "unset" rather than
 * zero or false. writeToParcel flattens the fields in declaration order, and
 * SearchDataModelCreator.createFromParcel reads them back in exactly that order and passes them to
 * the constructor, so the writer and the reader form one wire format and must change together.
 * Nested zone and GeomModel values travel through their own writeToParcel and CREATOR pairs.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import v0.l.b.k;

public final class SearchDataModel implements Parcelable {
    /**
     * The Parcelable framework looks up this static field to rebuild instances, so whatever it
     * reads must match, slot for slot, what writeToParcel writes.
     */
    public static final Parcelable.Creator<SearchDataModel> CREATOR = new SearchDataModelCreator();

    /**
     * Sent with writeString and read with readString, with no presence flag, because Parcel
     * strings carry null themselves.
     */
    public final String catalogType;
    /**
     * Null and empty stay distinct on the wire: null is sent as a single 0 flag and comes back
     * null, while an empty list is sent as flag 1 and size 0 and comes back as an empty ArrayList.
     */
    public final List<ZonePermalinkModel> zonePermalinkModels;
    /**
     * This min/max pair and the ones below are stored as given; nothing in this class checks that
     * min <= max or rejects negative values.
     */
    public final Integer roomQtyMin;
    public final Integer roomQtyMax;
    /**
     * Prices and amounts are Long, so they travel with writeLong and readLong; changing one to
     * Integer means changing both the writer and the reader for that slot.
     */
    public final Long totalPriceMin;
    public final Long totalPriceMax;

    public final Integer unitAreaExtentMin;
    public final Integer unitAreaExtentMax;
    public final Long mortgageAmountMin;
    public final Long mortgageAmountMax;
    public final Long monthlyRentMin;
    public final Long monthlyRentMax;

    public final Integer buildingPerFloorUnitCount;
    /**
     * Each Boolean here has three states on the wire: null (flag 0), false (flag 1, value 0) or
     * true (flag 1, value 1).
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

    /**
     * Like catalogType, this is a plain string slot with no presence flag.
     */
    public final String preferredDirection;
    /**
     * Sent through Java serialization with writeSerializable and cast back to Date on read; it
     * takes part in equals and hashCode like every other field.
     */
    public final Date createTimestamp;
    /**
     * Written behind a presence flag by GeomModel's own writeToParcel and rebuilt by
     * GeomModel.CREATOR, so that class's read and write order must also stay matched.
     */
    public final GeomModel geomModel;

    public final Integer minBuildingAge;
    public final Integer maxBuildingAge;
    public final Boolean petAllowed;
    public final Boolean showLessAmountPrice;
    public final Boolean notShowMoreAmountPrice;

    /**
     * Assigns each argument to its field as is, with no copying or validation. The list reference
     * is kept, so later changes to a mutable list passed in show through this object even though
     * the field is final. createFromParcel depends on this parameter order.
     */
    public SearchDataModel(String catalogType, List<ZonePermalinkModel> zonePermalinkModels, Integer roomQtyMin, Integer roomQtyMax, Long totalPriceMin, Long totalPriceMax, Integer unitAreaExtentMin, Integer unitAreaExtentMax, Long mortgageAmountMin, Long mortgageAmountMax, Long monthlyRentMin, Long monthlyRentMax, Integer buildingPerFloorUnitCount, Boolean hasParking, Boolean hasWarehouse, Boolean unitIsBrandNew, Boolean hasElevator, Boolean hasBalcony, Boolean isEmpty, Boolean unmarriedRentable, Boolean exchangeableRent, Boolean hasFarangiToilet, Boolean hasSurfaceGas, Boolean elevatorOrLowFloor, String preferredDirection, Date createTimestamp, GeomModel geomModel, Integer minBuildingAge, Integer maxBuildingAge, Boolean petAllowed, Boolean showLessAmountPrice, Boolean notShowMoreAmountPrice) {
        this.catalogType = catalogType;
        this.zonePermalinkModels = zonePermalinkModels;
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
        this.geomModel = geomModel;
        this.minBuildingAge = minBuildingAge;
        this.maxBuildingAge = maxBuildingAge;
        this.petAllowed = petAllowed;
        this.showLessAmountPrice = showLessAmountPrice;
        this.notShowMoreAmountPrice = notShowMoreAmountPrice;
    }

    /**
     * Returns true at once for the same reference. Otherwise the argument must be a
     * SearchDataModel (null fails instanceof and gives false), and k.a must accept the pair for
     * each of the 32 fields. The && chain stops at the first pair that k.a rejects.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchDataModel) {
                SearchDataModel searchDataModel = (SearchDataModel) obj;
                // Adding a field means adding it here, in hashCode, toString, writeToParcel and
                // createFromParcel, keeping the same position in each.
                if (k.a(this.catalogType, searchDataModel.catalogType) && k.a(this.zonePermalinkModels, searchDataModel.zonePermalinkModels) && k.a(this.roomQtyMin, searchDataModel.roomQtyMin) && k.a(this.roomQtyMax, searchDataModel.roomQtyMax) && k.a(this.totalPriceMin, searchDataModel.totalPriceMin) && k.a(this.totalPriceMax, searchDataModel.totalPriceMax) && k.a(this.unitAreaExtentMin, searchDataModel.unitAreaExtentMin) && k.a(this.unitAreaExtentMax, searchDataModel.unitAreaExtentMax) && k.a(this.mortgageAmountMin, searchDataModel.mortgageAmountMin) && k.a(this.mortgageAmountMax, searchDataModel.mortgageAmountMax) && k.a(this.monthlyRentMin, searchDataModel.monthlyRentMin) && k.a(this.monthlyRentMax, searchDataModel.monthlyRentMax) && k.a(this.buildingPerFloorUnitCount, searchDataModel.buildingPerFloorUnitCount) && k.a(this.hasParking, searchDataModel.hasParking) && k.a(this.hasWarehouse, searchDataModel.hasWarehouse) && k.a(this.unitIsBrandNew, searchDataModel.unitIsBrandNew) && k.a(this.hasElevator, searchDataModel.hasElevator) && k.a(this.hasBalcony, searchDataModel.hasBalcony) && k.a(this.isEmpty, searchDataModel.isEmpty) && k.a(this.unmarriedRentable, searchDataModel.unmarriedRentable) && k.a(this.exchangeableRent, searchDataModel.exchangeableRent) && k.a(this.hasFarangiToilet, searchDataModel.hasFarangiToilet) && k.a(this.hasSurfaceGas, searchDataModel.hasSurfaceGas) && k.a(this.elevatorOrLowFloor, searchDataModel.elevatorOrLowFloor) && k.a(this.preferredDirection, searchDataModel.preferredDirection) && k.a(this.createTimestamp, searchDataModel.createTimestamp) && k.a(this.geomModel, searchDataModel.geomModel) && k.a(this.minBuildingAge, searchDataModel.minBuildingAge) && k.a(this.maxBuildingAge, searchDataModel.maxBuildingAge) && k.a(this.petAllowed, searchDataModel.petAllowed) && k.a(this.showLessAmountPrice, searchDataModel.showLessAmountPrice) && k.a(this.notShowMoreAmountPrice, searchDataModel.notShowMoreAmountPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-multiplier polynomial over the fields in declaration order, counting a
     * null field as 0 and letting int overflow wrap around. With every field null, each step is (0
     * + 0) * 31, so the result is 0. With only notShowMoreAmountPrice set to true, the result is
     * 1231, the value of Boolean.TRUE.hashCode(), because that last field is added without a
     * further multiply.
     */
    public int hashCode() {
        String str = this.catalogType;
        // Holds the last field's contribution and stays 0 when that field is null.
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<ZonePermalinkModel> list = this.zonePermalinkModels;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        Integer num = this.roomQtyMin;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.roomQtyMax;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Long l = this.totalPriceMin;
        int hashCode5 = (hashCode4 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.totalPriceMax;
        int hashCode6 = (hashCode5 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Integer num3 = this.unitAreaExtentMin;
        int hashCode7 = (hashCode6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.unitAreaExtentMax;
        int hashCode8 = (hashCode7 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Long l3 = this.mortgageAmountMin;
        int hashCode9 = (hashCode8 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = this.mortgageAmountMax;
        int hashCode10 = (hashCode9 + (l4 != null ? l4.hashCode() : 0)) * 31;
        Long l5 = this.monthlyRentMin;
        int hashCode11 = (hashCode10 + (l5 != null ? l5.hashCode() : 0)) * 31;
        Long l6 = this.monthlyRentMax;
        int hashCode12 = (hashCode11 + (l6 != null ? l6.hashCode() : 0)) * 31;
        Integer num5 = this.buildingPerFloorUnitCount;
        int hashCode13 = (hashCode12 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Boolean bool = this.hasParking;
        int hashCode14 = (hashCode13 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.hasWarehouse;
        int hashCode15 = (hashCode14 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.unitIsBrandNew;
        int hashCode16 = (hashCode15 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.hasElevator;
        int hashCode17 = (hashCode16 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.hasBalcony;
        int hashCode18 = (hashCode17 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.isEmpty;
        int hashCode19 = (hashCode18 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        Boolean bool7 = this.unmarriedRentable;
        int hashCode20 = (hashCode19 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.exchangeableRent;
        int hashCode21 = (hashCode20 + (bool8 != null ? bool8.hashCode() : 0)) * 31;
        Boolean bool9 = this.hasFarangiToilet;
        int hashCode22 = (hashCode21 + (bool9 != null ? bool9.hashCode() : 0)) * 31;
        Boolean bool10 = this.hasSurfaceGas;
        int hashCode23 = (hashCode22 + (bool10 != null ? bool10.hashCode() : 0)) * 31;
        Boolean bool11 = this.elevatorOrLowFloor;
        int hashCode24 = (hashCode23 + (bool11 != null ? bool11.hashCode() : 0)) * 31;
        String str2 = this.preferredDirection;
        int hashCode25 = (hashCode24 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Date date = this.createTimestamp;
        int hashCode26 = (hashCode25 + (date != null ? date.hashCode() : 0)) * 31;
        GeomModel geomModel2 = this.geomModel;
        int hashCode27 = (hashCode26 + (geomModel2 != null ? geomModel2.hashCode() : 0)) * 31;
        Integer num6 = this.minBuildingAge;
        int hashCode28 = (hashCode27 + (num6 != null ? num6.hashCode() : 0)) * 31;
        Integer num7 = this.maxBuildingAge;
        int hashCode29 = (hashCode28 + (num7 != null ? num7.hashCode() : 0)) * 31;
        Boolean bool12 = this.petAllowed;
        int hashCode30 = (hashCode29 + (bool12 != null ? bool12.hashCode() : 0)) * 31;
        Boolean bool13 = this.showLessAmountPrice;
        int hashCode31 = (hashCode30 + (bool13 != null ? bool13.hashCode() : 0)) * 31;
        Boolean bool14 = this.notShowMoreAmountPrice;
        // The last field is added after the final multiply instead of being multiplied itself,
        // which matches the a * 31 + b shape of every earlier step.
        if (bool14 != null) {
            i = bool14.hashCode();
        }
        return hashCode31 + i;
    }

    /**
     * Produces SearchDataModel(name=value, ...) with the fields in declaration order. Null fields
     * print as "null", and the list and the GeomModel print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchDataModel(catalogType=");
        sb.append(this.catalogType);
        sb.append(", zonePermalinkModels=");
        sb.append(this.zonePermalinkModels);
        sb.append(", roomQtyMin=");
        sb.append(this.roomQtyMin);
        sb.append(", roomQtyMax=");
        sb.append(this.roomQtyMax);
        sb.append(", totalPriceMin=");
        sb.append(this.totalPriceMin);
        sb.append(", totalPriceMax=");
        sb.append(this.totalPriceMax);
        sb.append(", unitAreaExtentMin=");
        sb.append(this.unitAreaExtentMin);
        sb.append(", unitAreaExtentMax=");
        sb.append(this.unitAreaExtentMax);
        sb.append(", mortgageAmountMin=");
        sb.append(this.mortgageAmountMin);
        sb.append(", mortgageAmountMax=");
        sb.append(this.mortgageAmountMax);
        sb.append(", monthlyRentMin=");
        sb.append(this.monthlyRentMin);
        sb.append(", monthlyRentMax=");
        sb.append(this.monthlyRentMax);
        sb.append(", buildingPerFloorUnitCount=");
        sb.append(this.buildingPerFloorUnitCount);
        sb.append(", hasParking=");
        sb.append(this.hasParking);
        sb.append(", hasWarehouse=");
        sb.append(this.hasWarehouse);
        sb.append(", unitIsBrandNew=");
        sb.append(this.unitIsBrandNew);
        sb.append(", hasElevator=");
        sb.append(this.hasElevator);
        sb.append(", hasBalcony=");
        sb.append(this.hasBalcony);
        sb.append(", isEmpty=");
        sb.append(this.isEmpty);
        sb.append(", unmarriedRentable=");
        sb.append(this.unmarriedRentable);
        sb.append(", exchangeableRent=");
        sb.append(this.exchangeableRent);
        sb.append(", hasFarangiToilet=");
        sb.append(this.hasFarangiToilet);
        sb.append(", hasSurfaceGas=");
        sb.append(this.hasSurfaceGas);
        sb.append(", elevatorOrLowFloor=");
        sb.append(this.elevatorOrLowFloor);
        sb.append(", preferredDirection=");
        sb.append(this.preferredDirection);
        sb.append(", createTimestamp=");
        sb.append(this.createTimestamp);
        sb.append(", geomModel=");
        sb.append(this.geomModel);
        sb.append(", minBuildingAge=");
        sb.append(this.minBuildingAge);
        sb.append(", maxBuildingAge=");
        sb.append(this.maxBuildingAge);
        sb.append(", petAllowed=");
        sb.append(this.petAllowed);
        sb.append(", showLessAmountPrice=");
        sb.append(this.showLessAmountPrice);
        sb.append(", notShowMoreAmountPrice=");
        sb.append(this.notShowMoreAmountPrice);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returning 0 marks the flattened form as holding no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable boxed value is written as an int presence flag (1 or 0), followed by its
     * payload only when the flag is 1. For example, roomQtyMin = 3 writes the ints 1, 3, while
     * null writes just 0, so the reader must check the flag before it reads a payload. The flags
     * argument i is not used, and nested objects are written with flags 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        k.e(parcel, "parcel");
        parcel.writeString(this.catalogType);
        List<ZonePermalinkModel> list = this.zonePermalinkModels;
        // A non-null list writes flag 1, then its size, then each element through
        // ZonePermalinkModel.writeToParcel. A null element makes the call below throw
        // NullPointerException.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (ZonePermalinkModel zone : list) {
                zone.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        Integer num = this.roomQtyMin;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num2 = this.roomQtyMax;
        if (num2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        } else {
            parcel.writeInt(0);
        }
        // Long slots are written with writeLong and Integer slots with writeInt. The reader must
        // use the same width for each slot, or every later field is misread.
        Long l = this.totalPriceMin;
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long l2 = this.totalPriceMax;
        if (l2 != null) {
            parcel.writeInt(1);
            parcel.writeLong(l2.longValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num3 = this.unitAreaExtentMin;
        if (num3 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num4 = this.unitAreaExtentMax;
        if (num4 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num4.intValue());
        } else {
            parcel.writeInt(0);
        }
        Long l3 = this.mortgageAmountMin;
        if (l3 != null) {
            parcel.writeInt(1);
            parcel.writeLong(l3.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long l4 = this.mortgageAmountMax;
        if (l4 != null) {
            parcel.writeInt(1);
            parcel.writeLong(l4.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long l5 = this.monthlyRentMin;
        if (l5 != null) {
            parcel.writeInt(1);
            parcel.writeLong(l5.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long l6 = this.monthlyRentMax;
        if (l6 != null) {
            parcel.writeInt(1);
            parcel.writeLong(l6.longValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num5 = this.buildingPerFloorUnitCount;
        if (num5 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num5.intValue());
        } else {
            parcel.writeInt(0);
        }
        // A Boolean is sent as two ints, the flag and then 1 for true or 0 for false; hasParking =
        // false writes 1, 0.
        Boolean bool = this.hasParking;
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool2 = this.hasWarehouse;
        if (bool2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool3 = this.unitIsBrandNew;
        if (bool3 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool4 = this.hasElevator;
        if (bool4 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool4.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool5 = this.hasBalcony;
        if (bool5 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool5.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool6 = this.isEmpty;
        if (bool6 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool6.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool7 = this.unmarriedRentable;
        if (bool7 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool7.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool8 = this.exchangeableRent;
        if (bool8 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool8.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool9 = this.hasFarangiToilet;
        if (bool9 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool9.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool10 = this.hasSurfaceGas;
        if (bool10 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool10.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool11 = this.elevatorOrLowFloor;
        if (bool11 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool11.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // preferredDirection and createTimestamp sit between the flagged Booleans and geomModel
        // with no flag of their own, so the reader must take them at exactly this point.
        parcel.writeString(this.preferredDirection);
        parcel.writeSerializable(this.createTimestamp);
        // Writes the flag, then hands the parcel to GeomModel's own writer, whose slots follow
        // directly in the stream.
        GeomModel geomModel2 = this.geomModel;
        if (geomModel2 != null) {
            parcel.writeInt(1);
            geomModel2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Integer num6 = this.minBuildingAge;
        if (num6 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num6.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num7 = this.maxBuildingAge;
        if (num7 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num7.intValue());
        } else {
            parcel.writeInt(0);
        }
        Boolean bool12 = this.petAllowed;
        if (bool12 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool12.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool13 = this.showLessAmountPrice;
        if (bool13 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool13.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // This is the final slot. createFromParcel reads it inside its constructor call, after all
        // its locals, so it must stay last here.
        Boolean bool14 = this.notShowMoreAmountPrice;
        if (bool14 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool14.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Rebuilds a SearchDataModel by reading the slots in the exact order that writeToParcel writes
     * them.
     */
    public static final class SearchDataModelCreator implements Creator<SearchDataModel> {
        /**
         * Reads each slot into a local and then calls the constructor. Any nonzero flag counts as
         * "present", and any nonzero Boolean payload counts as true.
         */
        public final SearchDataModel createFromParcel(Parcel parcel) {
            GeomModel geomModel;
            ArrayList zonePermalinkModels;
            Boolean petAllowed;
            Boolean showLessAmountPrice;
            k.e(parcel, "in");
            String catalogType = parcel.readString();
            // A 0 flag leaves the list null. Otherwise the size is read and counted down, with one
            // element read per pass. For size 2, pass one adds an element and readInt becomes 1,
            // pass two adds another and it becomes 0, and the next check breaks with two elements.
            // A negative size makes new ArrayList throw IllegalArgumentException before any
            // element is read.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                ArrayList list = new ArrayList(readInt);
                while (true) {
                    int i = readInt - 1;
                    if (readInt == 0) {
                        break;
                    }
                    list.add(ZonePermalinkModel.CREATOR.createFromParcel(parcel));
                    readInt = i;
                }
                zonePermalinkModels = list;
            } else {
                zonePermalinkModels = null;
            }
            // Each ternary reads the flag first and then reads the payload only if the flag is
            // nonzero, mirroring one if/else block in writeToParcel.
            Integer roomQtyMin = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer roomQtyMax = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            // Prices and amounts use readLong here because writeToParcel wrote them with
            // writeLong.
            Long totalPriceMin = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long totalPriceMax = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Integer unitAreaExtentMin = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer unitAreaExtentMax = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Long mortgageAmountMin = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long mortgageAmountMax = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long monthlyRentMin = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long monthlyRentMax = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Integer buildingPerFloorUnitCount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            // Two ints per Boolean: the flag, then the value, where any nonzero value becomes
            // true.
            Boolean hasParking = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean hasWarehouse = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean unitIsBrandNew = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean hasElevator = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean hasBalcony = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean isEmpty = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean unmarriedRentable = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean exchangeableRent = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean hasFarangiToilet = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean hasSurfaceGas = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Boolean elevatorOrLowFloor = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            String preferredDirection = parcel.readString();
            // readSerializable returns Object; the cast throws ClassCastException if this slot
            // holds some other serialized type.
            Date date = (Date) parcel.readSerializable();
            // With a nonzero flag, GeomModel.CREATOR reads its own slots from the current position
            // before the building-age slots that follow.
            if (parcel.readInt() != 0) {
                geomModel = GeomModel.CREATOR.createFromParcel(parcel);
            } else {
                geomModel = null;
            }
            Integer minBuildingAge = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer maxBuildingAge = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            // Same flag-then-value reading as the ternaries above, written as if blocks.
            if (parcel.readInt() != 0) {
                petAllowed = Boolean.valueOf(parcel.readInt() != 0);
            } else {
                petAllowed = null;
            }
            if (parcel.readInt() != 0) {
                showLessAmountPrice = Boolean.valueOf(parcel.readInt() != 0);
            } else {
                showLessAmountPrice = null;
            }
            // Java evaluates arguments from left to right, so the last ternary reads the flag and
            // value for notShowMoreAmountPrice only after every local above has been read. This
            // keeps the order matched with writeToParcel.
            return new SearchDataModel(catalogType, zonePermalinkModels, roomQtyMin, roomQtyMax, totalPriceMin, totalPriceMax, unitAreaExtentMin, unitAreaExtentMax, mortgageAmountMin, mortgageAmountMax, monthlyRentMin, monthlyRentMax, buildingPerFloorUnitCount, hasParking, hasWarehouse, unitIsBrandNew, hasElevator, hasBalcony, isEmpty, unmarriedRentable, exchangeableRent, hasFarangiToilet, hasSurfaceGas, elevatorOrLowFloor, preferredDirection, date, geomModel, minBuildingAge, maxBuildingAge, petAllowed, showLessAmountPrice, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        /**
         * Allocates an array of length i with every entry null; a negative i throws
         * NegativeArraySizeException.
         */
        public final SearchDataModel[] newArray(int i) {
            return new SearchDataModel[i];
        }
    }
}
