/*
 * Represents one catalog listing as an immutable record whose fields, apart from lifeState, may
 * all be null, and moves it between Android components as a Parcelable. Equality and hashing
 * depend only on id when id is set, and fall back to identity and an all-field hash when it is
 * null. writeToParcel and the nested Creator share a positional format with no field names.
 * Strings are written directly, boxed numbers and Booleans get a leading 1 or 0 presence int, the
 * tag list gets a presence int and a size, and lifeState travels by enum name. firstImage picks
 * one image from four optional image fields.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and assigned once in the constructor; catalogTagsId keeps the very list
 * reference the caller passed in.
 */
public final class CatalogModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, and it
     * points at the nested Creator below.
     */
    public static final Parcelable.Creator<CatalogModel> CREATOR = new Creator();
    public final Long price;
    public final Boolean exchangeableRent;
    public final Boolean hasParking;
    public final Boolean hasWarehouse;
    public final Boolean hasInternalWarehouse;
    /**
     * lifeState is the only field the constructor refuses as null. writeToParcel calls name() on
     * it without a check and relies on that rule.
     */
    public final ListingStatus lifeState;

    /**
     * May be null, and the parcel format keeps null apart from an empty list, so a round trip
     * returns null for null and an empty list for an empty one.
     */
    public final List<Integer> catalogTagsId;

    public final Long monthlyRent;

    public final Long mortgageAmount;

    public final String constructionStatus;

    public final String saloonsImg;

    public final String kitchensImg;

    public final String roomsImg;
    public final String thumbnailImg;

    public final Integer propertyAge;
    public final Integer floorQuantity;
    public final Integer parkingQuantity;
    public final Integer roomQuantity;

    public final String createTimestamp;

    public final String badge;
    public final String districtName;

    public final Integer imageCount;

    public final Integer countVariety;

    public final String unitVariety;
    public final Integer unitAreaExtent;

    public final String score;

    public final String reservedReasonType;

    public final String modifyTimestamp;

    public final String zoneSubName;

    public final String zoneMainName;

    /**
     * When non-null, id alone decides equals and hashCode, so two listings with the same id but
     * different prices compare equal.
     */
    public final String id;
    public final String type;

    public final String catalogRequestUuid;

    public final Double distance;

    public final Double lng;

    public final Double lat;

    // First available image: thumbnail, saloon, room, then kitchen.
    public final String firstImage() {
        // Each step replaces image only while it is still null, so an empty string in an earlier
        // field is returned as is rather than skipped.
        String image = this.thumbnailImg;
        if (image == null) {
            image = saloonsImg;
        }

        if (image == null) {
            image = this.roomsImg;
        }

        if (image == null) {
            image = this.kitchensImg;
        }

        // Null when all four image fields are null.
        return image;
    }

    /**
     * Parameters are positional and many share a type (String, Integer, Long), so swapped
     * arguments compile without error; Creator.createFromParcel passes them in exactly this order.
     */
    public CatalogModel(
            String id,
            String type,
            Long price,
            Long mortgageAmount,
            Long monthlyRent,
            Integer floorQuantity,
            Integer unitAreaExtent,
            Integer roomQuantity,
            Integer parkingQuantity,
            Boolean hasParking,
            Boolean hasWarehouse,
            Integer propertyAge,
            Boolean hasInternalWarehouse,
            String saloonsImg,
            String kitchensImg,
            String roomsImg,
            String thumbnailImg,
            String districtName,
            String unitVariety,
            Integer countVariety,
            String catalogRequestUuid,
            Integer imageCount,
            String createTimestamp,
            String score,
            String zoneMainName,
            String zoneSubName,
            String modifyTimestamp,
            List<Integer> catalogTagsId,
            Boolean exchangeableRent,
            String constructionStatus,
            ListingStatus lifeState,
            String reservedReasonType,
            String badge,
            Double distance,
            Double lng,
            Double lat
    ) {
        // Throws before any field is set when lifeState is null; every other argument may be null
        // and is stored unchanged.
        Intrinsics.checkNotNullParameter(lifeState, "lifeState");
        this.id = id;
        this.type = type;
        this.price = price;
        this.mortgageAmount = mortgageAmount;
        this.monthlyRent = monthlyRent;
        this.floorQuantity = floorQuantity;
        this.unitAreaExtent = unitAreaExtent;
        this.roomQuantity = roomQuantity;
        this.parkingQuantity = parkingQuantity;
        this.hasParking = hasParking;
        this.hasWarehouse = hasWarehouse;
        this.propertyAge = propertyAge;
        this.hasInternalWarehouse = hasInternalWarehouse;
        this.saloonsImg = saloonsImg;
        this.kitchensImg = kitchensImg;
        this.roomsImg = roomsImg;
        this.thumbnailImg = thumbnailImg;
        this.districtName = districtName;
        this.unitVariety = unitVariety;
        this.countVariety = countVariety;
        this.catalogRequestUuid = catalogRequestUuid;
        this.imageCount = imageCount;
        this.createTimestamp = createTimestamp;
        this.score = score;
        this.zoneMainName = zoneMainName;
        this.zoneSubName = zoneSubName;
        this.modifyTimestamp = modifyTimestamp;
        this.catalogTagsId = catalogTagsId;
        this.exchangeableRent = exchangeableRent;
        this.constructionStatus = constructionStatus;
        this.lifeState = lifeState;
        this.reservedReasonType = reservedReasonType;
        this.badge = badge;
        this.distance = distance;
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * True for another CatalogModel with an equal non-null id. With a null own id, or for any
     * object that is not a CatalogModel, it falls back to Object identity.
     */
    public boolean equals(Object other) {
        boolean result;
        // A null other fails instanceof and reaches super.equals, which returns false for null.
        if (!(other instanceof CatalogModel)) {
            result = super.equals(other);
        } else {
            String ownId = this.id;
            if (ownId != null) {
                // The cast is safe after the instanceof check, and a null id on the other side
                // makes String.equals return false.
                result = ownId.equals(((CatalogModel) other).id);
            } else {
                // With no id, only the very same instance equals this one.
                result = super.equals(other);
            }
        }

        return result;
    }

    /**
     * Mirrors equals: when id is set the hash is just id.hashCode(), so equal ids give equal
     * hashes, as HashMap and HashSet need.
     */
    public int hashCode() {
        if (this.id != null) {
            return this.id.hashCode();
        }

        // This is the fallback for a null id, where equals is identity-based. Here id contributes
        // 0, and each later field is folded in as result = (result + fieldHash) * 31, with null
        // fields adding 0.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        String typeValue = this.type;
        result = (result + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        Long longValue = this.price;
        // Stays 0 when lat is null. lat is the last field and is added without a final
        // multiplication.
        int latHash = 0;
        // int arithmetic wraps silently on overflow, and the hash only needs a consistent value,
        // not an exact sum.
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.mortgageAmount;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.monthlyRent;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        Integer intValue = this.floorQuantity;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        intValue = this.unitAreaExtent;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        intValue = this.roomQuantity;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        intValue = this.parkingQuantity;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        Boolean boolValue = this.hasParking;
        result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 31;
        boolValue = this.hasWarehouse;
        result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 31;
        intValue = this.propertyAge;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        boolValue = this.hasInternalWarehouse;
        result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 31;
        String stringValue = this.saloonsImg;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.kitchensImg;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.roomsImg;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.thumbnailImg;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.districtName;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.unitVariety;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        intValue = this.countVariety;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        stringValue = this.catalogRequestUuid;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        intValue = this.imageCount;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        stringValue = this.createTimestamp;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.score;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.zoneMainName;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.zoneSubName;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.modifyTimestamp;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        List tags = this.catalogTagsId;
        result = (result + (tags != null ? tags.hashCode() : 0)) * 31;
        boolValue = this.exchangeableRent;
        result = (result + (boolValue != null ? boolValue.hashCode() : 0)) * 31;
        stringValue = this.constructionStatus;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        ListingStatus state = this.lifeState;
        // Enum hashCode is identity-based, so this fallback hash can differ between process runs
        // even for the same field values and must not be stored.
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        stringValue = this.reservedReasonType;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.badge;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        Double doubleValue = this.distance;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        doubleValue = this.lng;
        result = (result + (doubleValue != null ? doubleValue.hashCode() : 0)) * 31;
        doubleValue = this.lat;
        if (doubleValue != null) {
            latHash = doubleValue.hashCode();
        }

        return result + latHash;
    }

    /**
     * Lists every field in constructor order. catalogTagsId prints through the List's own
     * toString, and StringBuilder prints null values as the text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CatalogModel(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", mortgageAmount=");
        builder.append(this.mortgageAmount);
        builder.append(", monthlyRent=");
        builder.append(this.monthlyRent);
        builder.append(", floorQuantity=");
        builder.append(this.floorQuantity);
        builder.append(", unitAreaExtent=");
        builder.append(this.unitAreaExtent);
        builder.append(", roomQuantity=");
        builder.append(this.roomQuantity);
        builder.append(", parkingQuantity=");
        builder.append(this.parkingQuantity);
        builder.append(", hasParking=");
        builder.append(this.hasParking);
        builder.append(", hasWarehouse=");
        builder.append(this.hasWarehouse);
        builder.append(", propertyAge=");
        builder.append(this.propertyAge);
        builder.append(", hasInternalWarehouse=");
        builder.append(this.hasInternalWarehouse);
        builder.append(", saloonsImg=");
        builder.append(this.saloonsImg);
        builder.append(", kitchensImg=");
        builder.append(this.kitchensImg);
        builder.append(", roomsImg=");
        builder.append(this.roomsImg);
        builder.append(", thumbnailImg=");
        builder.append(this.thumbnailImg);
        builder.append(", districtName=");
        builder.append(this.districtName);
        builder.append(", unitVariety=");
        builder.append(this.unitVariety);
        builder.append(", countVariety=");
        builder.append(this.countVariety);
        builder.append(", catalogRequestUuid=");
        builder.append(this.catalogRequestUuid);
        builder.append(", imageCount=");
        builder.append(this.imageCount);
        builder.append(", createTimestamp=");
        builder.append(this.createTimestamp);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", zoneMainName=");
        builder.append(this.zoneMainName);
        builder.append(", zoneSubName=");
        builder.append(this.zoneSubName);
        builder.append(", modifyTimestamp=");
        builder.append(this.modifyTimestamp);
        builder.append(", catalogTagsId=");
        builder.append(this.catalogTagsId);
        builder.append(", exchangeableRent=");
        builder.append(this.exchangeableRent);
        builder.append(", constructionStatus=");
        builder.append(this.constructionStatus);
        builder.append(", lifeState=");
        builder.append(this.lifeState);
        builder.append(", reservedReasonType=");
        builder.append(this.reservedReasonType);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes fields in constructor order with no names or version marker, so
     * Creator.createFromParcel must read them back in exactly this sequence. Adding, removing or
     * reordering a field here needs the same change there.
     */
    public void writeToParcel(
            Parcel parcel, int flags
    ) {
        // Fails on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString encodes null itself, so String fields need no presence flag.
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        Long longValue = this.price;
        // Nullable numbers take a presence int first. A price of 5000 writes 1 then 5000L, while a
        // null price writes a single 0 and no value.
        if (longValue != null) {
            parcel.writeInt(1);
            parcel.writeLong(longValue);
        } else {
            parcel.writeInt(0);
        }

        longValue = this.mortgageAmount;
        if (longValue != null) {
            parcel.writeInt(1);
            parcel.writeLong(longValue);
        } else {
            parcel.writeInt(0);
        }

        longValue = this.monthlyRent;
        if (longValue != null) {
            parcel.writeInt(1);
            parcel.writeLong(longValue);
        } else {
            parcel.writeInt(0);
        }

        Integer intValue = this.floorQuantity;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        intValue = this.unitAreaExtent;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        intValue = this.roomQuantity;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        intValue = this.parkingQuantity;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        Boolean boolValue = this.hasParking;
        if (boolValue != null) {
            parcel.writeInt(1);
            // A Boolean takes two ints: presence 1, then 1 for true or 0 for false. Null writes
            // just 0, so TRUE becomes 1,1 and FALSE becomes 1,0.
            parcel.writeInt(boolValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        boolValue = this.hasWarehouse;
        if (boolValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(boolValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        intValue = this.propertyAge;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        boolValue = this.hasInternalWarehouse;
        if (boolValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(boolValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        // These six strings sit between hasInternalWarehouse and countVariety, and the reader
        // takes them at that same point.
        parcel.writeString(this.saloonsImg);
        parcel.writeString(this.kitchensImg);
        parcel.writeString(this.roomsImg);
        parcel.writeString(this.thumbnailImg);
        parcel.writeString(this.districtName);
        parcel.writeString(this.unitVariety);
        intValue = this.countVariety;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.catalogRequestUuid);
        intValue = this.imageCount;
        if (intValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(intValue);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.createTimestamp);
        parcel.writeString(this.score);
        parcel.writeString(this.zoneMainName);
        parcel.writeString(this.zoneSubName);
        parcel.writeString(this.modifyTimestamp);
        List tags = this.catalogTagsId;
        int size;
        // The tag list is written as presence, size, then each element. For example, [3, 7]
        // becomes 1, 2, 3, 7, an empty list becomes 1, 0, and null becomes 0.
        if (tags != null) {
            parcel.writeInt(1);
            size = tags.size();
            parcel.writeInt(size);

            // The loop does its work in the update clause, writing one element per pass. Each
            // element is unboxed, so a null element would throw NullPointerException.
            for (Iterator iterator = tags.iterator(); iterator.hasNext(); parcel.writeInt((Integer) iterator.next())) {
            }
        } else {
            parcel.writeInt(0);
        }

        boolValue = this.exchangeableRent;
        if (boolValue != null) {
            parcel.writeInt(1);
            parcel.writeInt(boolValue ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.constructionStatus);
        // lifeState is stored by constant name and restored with Enum.valueOf, so the name written
        // here has to exist in ListingStatus when the parcel is read.
        parcel.writeString(this.lifeState.name());
        parcel.writeString(this.reservedReasonType);
        parcel.writeString(this.badge);
        // distance, lng and lat are the last values in the parcel and use the same presence-int
        // scheme, followed by writeDouble.
        Double doubleValue = this.distance;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }

        doubleValue = this.lng;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }

        doubleValue = this.lat;
        if (doubleValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(doubleValue);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the layout produced by writeToParcel. Each nullable local starts as null and is filled
     * only when its presence int is non-zero.
     */
    public static final class Creator implements android.os.Parcelable.Creator<CatalogModel> {
        public CatalogModel createFromParcel(Parcel in) {
            // A null parcel throws before any read.
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String type = in.readString();
            Long price = null;
            // The flag and the value are read in two calls to mirror the two writes. Skipping the
            // value read when the flag is 0 keeps every later read aligned.
            if (in.readInt() != 0) {
                price = in.readLong();
            }

            Long mortgageAmount = null;
            if (in.readInt() != 0) {
                mortgageAmount = in.readLong();
            }

            Long monthlyRent = null;
            if (in.readInt() != 0) {
                monthlyRent = in.readLong();
            }

            Integer floorQuantity = null;
            if (in.readInt() != 0) {
                floorQuantity = in.readInt();
            }

            Integer unitAreaExtent = null;
            if (in.readInt() != 0) {
                unitAreaExtent = in.readInt();
            }

            Integer roomQuantity = null;
            if (in.readInt() != 0) {
                roomQuantity = in.readInt();
            }

            Integer parkingQuantity = null;
            if (in.readInt() != 0) {
                parkingQuantity = in.readInt();
            }

            Boolean hasParking = null;
            if (in.readInt() != 0) {
                // Any non-zero second int becomes true, so the pair 1,1 gives true and 1,0 gives
                // false.
                hasParking = in.readInt() != 0;
            }

            Boolean hasWarehouse = null;
            if (in.readInt() != 0) {
                hasWarehouse = in.readInt() != 0;
            }

            Integer propertyAge = null;
            if (in.readInt() != 0) {
                propertyAge = in.readInt();
            }

            Boolean hasInternalWarehouse = null;
            if (in.readInt() != 0) {
                hasInternalWarehouse = in.readInt() != 0;
            }

            // Strings come back directly, and readString restores null where null was written.
            String saloonsImg = in.readString();
            String kitchensImg = in.readString();
            String roomsImg = in.readString();
            String thumbnailImg = in.readString();
            String districtName = in.readString();
            String unitVariety = in.readString();
            Integer countVariety = null;
            if (in.readInt() != 0) {
                countVariety = in.readInt();
            }

            String catalogRequestUuid = in.readString();
            Integer imageCount = null;
            if (in.readInt() != 0) {
                imageCount = in.readInt();
            }

            String createTimestamp = in.readString();
            String score = in.readString();
            String zoneMainName = in.readString();
            String zoneSubName = in.readString();
            String modifyTimestamp = in.readString();
            List catalogTagsId = null;
            // Rebuilds the list only when its presence int is non-zero. The next int is the size
            // and that many ints follow, so a size of 0 gives an empty list, not null.
            if (in.readInt() != 0) {
                int size = in.readInt();
                // Presized to the stored count so the loop adds without regrowing; a negative size
                // would make this constructor throw IllegalArgumentException.
                Collection tags = new ArrayList(size);
                int index = 0;

                while (index < size) {
                    tags.add(in.readInt());
                    ++index;
                }

                catalogTagsId = (List) tags;
            }

            Boolean exchangeableRent = null;
            if (in.readInt() != 0) {
                exchangeableRent = in.readInt() != 0;
            }

            String constructionStatus = in.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a ListingStatus
            // constant and NullPointerException for a null name, so a misaligned parcel usually
            // fails here.
            ListingStatus lifeState = Enum.valueOf(ListingStatus.class, in.readString());
            // Java evaluates arguments left to right, so the inline reads take reservedReasonType,
            // badge, distance, lng and lat in the order they were written. Each ternary reads the
            // presence int, then reads a double only when that int is non-zero, and yields null
            // otherwise.
            return new CatalogModel(id, type, price, mortgageAmount, monthlyRent, floorQuantity, unitAreaExtent, roomQuantity, parkingQuantity, hasParking, hasWarehouse, propertyAge, hasInternalWarehouse, saloonsImg, kitchensImg, roomsImg, thumbnailImg, districtName, unitVariety, countVariety, catalogRequestUuid, imageCount, createTimestamp, score, zoneMainName, zoneSubName, modifyTimestamp, catalogTagsId, exchangeableRent, constructionStatus, lifeState, in.readString(), in.readString(), in.readInt() != 0 ? in.readDouble() : null, in.readInt() != 0 ? in.readDouble() : null, in.readInt() != 0 ? in.readDouble() : null);
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * requires.
         */
        public CatalogModel[] newArray(int size) {
            return new CatalogModel[size];
        }
    }
}
