/*
 * Holds one immutable record of a customer's catalog entry: its activity status, workflow state,
 * timestamps, follow-up counters, property details and image paths. Android can pass the record
 * between components as a Parcel. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor, so
 * the write list, the read list and the parameter list must always change together. Enum fields
 * travel by constant name, while nullable boxed numbers and the nested geo-position model travel
 * behind an int presence flag. equals, hashCode and toString each cover all 36 fields.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import v0.l.b.k;

/**
 * Declared final, so the instanceof test in equals can never meet a subclass, and equality stays
 * symmetric.
 */
public final class CustomerCatalogModel implements Parcelable {

    /**
     * toString prints this field under the label "id", and the constructor passes that same label
     * alongside it.
     */
    public final String customerCatalogId;
    public final String catalogUuid;
    public final String addressUserUuid;
    /**
     * Sent through a Parcel as its constant name and rebuilt with ActivityType.valueOf, so a null
     * here makes writeToParcel throw at status.name().
     */
    public final ActivityType status;
    /**
     * Parceled by name(), such as PENDING_LANDLORD, not by the lowercase string that getValue
     * returns.
     */
    public final CustomerCatalogState state;
    public final String source;
    public final Date eventTakingPlaceTimestamp;
    public final String creatorUuid;
    public final String statusReason;
    public final Date createTimestamp;
    public final Date deleteTimestamp;
    public final Date modifyTimestamp;
    public final String modifierUuid;
    public final String parentCustomerCatalogUuid;
    public final String ctaType;
    /**
     * Boxed so that null can stand for "no count"; in a Parcel it is written as a flag int
     * followed by the value only when the value is present.
     */
    public final Integer noAnswerCount;
    public final Integer callLaterCount;
    public final String followupFrom;
    public final Date remindTimestamp;
    public final Date cancelTimestamp;
    /**
     * Primitive, so it can never be null; it is parceled as the int 1 or 0 with no presence flag.
     */
    public final boolean followedUp;
    public final Integer unitAreaExtent;
    public final Integer roomQty;
    public final String districtName;
    /**
     * Boxed Long, so null is kept apart from zero; it is parceled with an int flag and then a
     * long.
     */
    public final Long mortgageAmount;
    public final Long monthlyRent;
    public final String address;
    public final String finalPath;
    public final String thumbnailImg;
    public final String roomsImg;
    public final String saloonsImg;
    public final String kitchensImg;
    public final String trackingCode;
    /**
     * May be null; it is written as a nested Parcelable behind a presence flag rather than as a
     * string.
     */
    public final GeoPositionsModel geoPositions;
    /**
     * Like status and state, it is dereferenced with name() in writeToParcel, so a null value
     * fails there.
     */
    public final ListingStatus lifeState;
    public final String reservedReasonType;

  /**
   * The parameters match the fields one for one in declaration order, and createFromParcel passes
   * its reads positionally in exactly this order.
   */
  public CustomerCatalogModel(String customerCatalogId, String catalogUuid, String addressUserUuid, ActivityType status, CustomerCatalogState state, String source, Date eventTakingPlaceTimestamp, String creatorUuid, String statusReason, Date createTimestamp, Date deleteTimestamp,
                              Date modifyTimestamp, String modifierUuid, String parentCustomerCatalogUuid, String ctaType, Integer noAnswerCount, Integer callLaterCount, String followupFrom, Date remindTimestamp, Date cancelTimestamp, boolean followedUp,
                              Integer unitAreaExtent, Integer roomQty, String districtName, Long mortgageAmount, Long monthlyRent, String address, String finalPath, String thumbnailImg, String roomsImg, String saloonsImg, String kitchensImg, String trackingCode,
                              GeoPositionsModel geoPositions, ListingStatus lifeState, String reservedReasonType) {

        // Seven arguments are handed to k.e, each with a label, before any field is assigned: the
        // three ids, the three enums and createTimestamp.
        k.e(customerCatalogId, "id");
        k.e(catalogUuid, "catalogUuid");
        k.e(addressUserUuid, "addressUserUuid");
        k.e(status, "status");
        k.e(state, "state");
        k.e(createTimestamp , "createTimestamp");
        k.e(lifeState , "lifeState");
        // Each argument is assigned directly with no copy or conversion, so the Date and
        // GeoPositionsModel objects are shared with the caller.
        this.customerCatalogId = customerCatalogId;
        this.catalogUuid = catalogUuid;
        this.addressUserUuid = addressUserUuid;
        this.status = status;
        this.state = state;
        this.source = source;
        this.eventTakingPlaceTimestamp = eventTakingPlaceTimestamp;
        this.creatorUuid = creatorUuid;
        this.statusReason = statusReason;
        this.createTimestamp = createTimestamp;
        this.deleteTimestamp = deleteTimestamp;
        this.modifyTimestamp = modifyTimestamp;
        this.modifierUuid = modifierUuid;
        this.parentCustomerCatalogUuid = parentCustomerCatalogUuid;
        this.ctaType = ctaType;
        this.noAnswerCount = noAnswerCount;
        this.callLaterCount = callLaterCount;
        this.followupFrom = followupFrom;
        this.remindTimestamp = remindTimestamp;
        this.cancelTimestamp = cancelTimestamp;
        this.followedUp = followedUp;
        this.unitAreaExtent = unitAreaExtent;
        this.roomQty = roomQty;
        this.districtName = districtName;
        this.mortgageAmount = mortgageAmount;
        this.monthlyRent = monthlyRent;
        this.address = address;
        this.finalPath = finalPath;
        this.thumbnailImg = thumbnailImg;
        this.roomsImg = roomsImg;
        this.saloonsImg = saloonsImg;
        this.kitchensImg = kitchensImg;
        this.trackingCode = trackingCode;
        this.geoPositions = geoPositions;
        this.lifeState = lifeState;
        this.reservedReasonType = reservedReasonType;

    }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances when a
   * Parcel is read.
   */
  public static final Creator<CustomerCatalogModel> CREATOR = new Creator<CustomerCatalogModel>() {
        @Override
        public CustomerCatalogModel createFromParcel(Parcel in) {
            // Each read below consumes the next value that writeToParcel wrote, so adding,
            // dropping or reordering a single read shifts every later field. For example, a null
            // noAnswerCount was written as a lone 0, so the ternary yields null without reading a
            // second int; a count of 5 was written as 1 then 5. Enum names go through valueOf,
            // which throws IllegalArgumentException for an unknown name and NullPointerException
            // for null.
            k.e(in, "in");
            // Nullable values are preceded by a presence flag (0 = null)
            return new CustomerCatalogModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    ActivityType.valueOf(in.readString()),
                    CustomerCatalogState.valueOf(in.readString()),
                    in.readString(),
                    (Date) in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readString(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable(),
                    in.readInt() != 0,
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? GeoPositionsModel.CREATOR.createFromParcel(in) : null,
                    ListingStatus.valueOf(in.readString()),
                    in.readString()
            );
        }

    // Lets a Parcel allocate a typed array; the returned array holds size null slots.
    @Override
    public CustomerCatalogModel[] newArray(int size) {
      return new CustomerCatalogModel[size];
    }
  };

    @Override
    public int describeContents() {
      // Zero means the flattened contents carry no file descriptors.
      return 0;
    }

    /**
     * The flags argument is never used here, and the nested geo-position model is always written
     * with flags 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k.e(parcel, "parcel");
        // Strings go through writeString, which also accepts null, and readString gives null back
        // on the other side.
        parcel.writeString(customerCatalogId);
        parcel.writeString(catalogUuid);
        parcel.writeString(addressUserUuid);
        // The constant name is written here instead of the enum's ordinal or getValue string, so
        // the reader's valueOf depends on both sides using the same constant names.
        parcel.writeString(status.name());
        parcel.writeString(state.name());
        parcel.writeString(source);
        // Dates are written as Serializable objects, null included, and the reader casts
        // readSerializable back to Date.
        parcel.writeSerializable(eventTakingPlaceTimestamp);
        parcel.writeString(creatorUuid);
        parcel.writeString(statusReason);
        parcel.writeSerializable(createTimestamp);
        parcel.writeSerializable(deleteTimestamp);
        parcel.writeSerializable(modifyTimestamp);
        parcel.writeString(modifierUuid);
        parcel.writeString(parentCustomerCatalogUuid);
        parcel.writeString(ctaType);
        // Presence-flag pattern used for every nullable number: write 1 and then the value, or
        // write a single 0 and nothing more.
        if (noAnswerCount != null) {
            parcel.writeInt(1);
            parcel.writeInt(noAnswerCount);
        } else {
            parcel.writeInt(0);
        }
        if (callLaterCount != null) {
            parcel.writeInt(1);
            parcel.writeInt(callLaterCount);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(followupFrom);
        parcel.writeSerializable(remindTimestamp);
        parcel.writeSerializable(cancelTimestamp);
        // The reader turns this back into a boolean with != 0, so 1 gives true and 0 gives false.
        parcel.writeInt(followedUp ? 1 : 0);
        if (unitAreaExtent != null) {
            parcel.writeInt(1);
            parcel.writeInt(unitAreaExtent);
        } else {
            parcel.writeInt(0);
        }
        if (roomQty != null) {
            parcel.writeInt(1);
            parcel.writeInt(roomQty);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(districtName);
        // Same flag pattern as above, but the payload is a long, and the reader calls readLong
        // only after a nonzero flag.
        if (mortgageAmount != null) {
            parcel.writeInt(1);
            parcel.writeLong(mortgageAmount);
        } else {
            parcel.writeInt(0);
        }
        if (monthlyRent != null) {
            parcel.writeInt(1);
            parcel.writeLong(monthlyRent);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(address);
        parcel.writeString(finalPath);
        parcel.writeString(thumbnailImg);
        parcel.writeString(roomsImg);
        parcel.writeString(saloonsImg);
        parcel.writeString(kitchensImg);
        parcel.writeString(trackingCode);
        // After the flag, the nested model writes its own fields into the same Parcel; the reader
        // hands off to GeoPositionsModel.CREATOR, so that class's write and read orders must also
        // agree.
        if (geoPositions != null) {
            parcel.writeInt(1);
            geoPositions.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // A null lifeState throws a NullPointerException here, part-way through writing, leaving
        // the Parcel partly filled.
        parcel.writeString(lifeState.name());
        // This is the last value written, and it matches the final readString in createFromParcel.
        parcel.writeString(reservedReasonType);
    }

    /**
     * Value equality across all 36 fields; followedUp is compared with == because it is a
     * primitive.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof CustomerCatalogModel)) return false;
        CustomerCatalogModel that = (CustomerCatalogModel) other;
        // The && chain stops at the first pair that fails k.a, checking fields in declaration
        // order.
        return k.a(customerCatalogId, that.customerCatalogId) &&
                k.a(catalogUuid, that.catalogUuid) &&
                k.a(addressUserUuid, that.addressUserUuid) &&
                k.a(status, that.status) &&
                k.a(state, that.state) &&
                k.a(source, that.source) &&
                k.a(eventTakingPlaceTimestamp, that.eventTakingPlaceTimestamp) &&
                k.a(creatorUuid, that.creatorUuid) &&
                k.a(statusReason, that.statusReason) &&
                k.a(createTimestamp, that.createTimestamp) &&
                k.a(deleteTimestamp, that.deleteTimestamp) &&
                k.a(modifyTimestamp, that.modifyTimestamp) &&
                k.a(modifierUuid, that.modifierUuid) &&
                k.a(parentCustomerCatalogUuid, that.parentCustomerCatalogUuid) &&
                k.a(ctaType, that.ctaType) &&
                k.a(noAnswerCount, that.noAnswerCount) &&
                k.a(callLaterCount, that.callLaterCount) &&
                k.a(followupFrom, that.followupFrom) &&
                k.a(remindTimestamp, that.remindTimestamp) &&
                k.a(cancelTimestamp, that.cancelTimestamp) &&
                followedUp == that.followedUp &&
                k.a(unitAreaExtent, that.unitAreaExtent) &&
                k.a(roomQty, that.roomQty) &&
                k.a(districtName, that.districtName) &&
                k.a(mortgageAmount, that.mortgageAmount) &&
                k.a(monthlyRent, that.monthlyRent) &&
                k.a(address, that.address) &&
                k.a(finalPath, that.finalPath) &&
                k.a(thumbnailImg, that.thumbnailImg) &&
                k.a(roomsImg, that.roomsImg) &&
                k.a(saloonsImg, that.saloonsImg) &&
                k.a(kitchensImg, that.kitchensImg) &&
                k.a(trackingCode, that.trackingCode)&&
                k.a(geoPositions, that.geoPositions)&&
                k.a(lifeState, that.lifeState)&&
                k.a(reservedReasonType , that.reservedReasonType);
    }

    /**
     * Folds the same 36 fields that equals uses, in declaration order, into one int using the
     * usual multiply-by-31 scheme.
     */
    @Override
    public int hashCode() {
        // Starting from 0, each step computes result = 31 * result + fieldHash. For example, if
        // only customerCatalogId had a nonzero hash h, the result would be h * 31^35, wrapped to
        // 32 bits, because int overflow wraps silently.
        int result = 0;

        result = 31 * result + (customerCatalogId != null ? customerCatalogId.hashCode() : 0);
        result = 31 * result + (catalogUuid != null ? catalogUuid.hashCode() : 0);
        result = 31 * result + (addressUserUuid != null ? addressUserUuid.hashCode() : 0);
        // Enum hash codes are identity-based, so this value can differ from one process run to the
        // next and should not be stored.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (eventTakingPlaceTimestamp != null ? eventTakingPlaceTimestamp.hashCode() : 0);
        result = 31 * result + (creatorUuid != null ? creatorUuid.hashCode() : 0);
        result = 31 * result + (statusReason != null ? statusReason.hashCode() : 0);
        result = 31 * result + (createTimestamp != null ? createTimestamp.hashCode() : 0);
        result = 31 * result + (deleteTimestamp != null ? deleteTimestamp.hashCode() : 0);
        result = 31 * result + (modifyTimestamp != null ? modifyTimestamp.hashCode() : 0);
        result = 31 * result + (modifierUuid != null ? modifierUuid.hashCode() : 0);
        result = 31 * result + (parentCustomerCatalogUuid != null ? parentCustomerCatalogUuid.hashCode() : 0);
        result = 31 * result + (ctaType != null ? ctaType.hashCode() : 0);
        result = 31 * result + (noAnswerCount != null ? noAnswerCount.hashCode() : 0);
        result = 31 * result + (callLaterCount != null ? callLaterCount.hashCode() : 0);
        result = 31 * result + (followupFrom != null ? followupFrom.hashCode() : 0);
        result = 31 * result + (remindTimestamp != null ? remindTimestamp.hashCode() : 0);
        result = 31 * result + (cancelTimestamp != null ? cancelTimestamp.hashCode() : 0);
        // Contributes 1 for true and 0 for false instead of Boolean.hashCode.
        result = 31 * result + (followedUp ? 1 : 0);
        result = 31 * result + (unitAreaExtent != null ? unitAreaExtent.hashCode() : 0);
        result = 31 * result + (roomQty != null ? roomQty.hashCode() : 0);
        result = 31 * result + (districtName != null ? districtName.hashCode() : 0);
        result = 31 * result + (mortgageAmount != null ? mortgageAmount.hashCode() : 0);
        result = 31 * result + (monthlyRent != null ? monthlyRent.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (finalPath != null ? finalPath.hashCode() : 0);
        result = 31 * result + (thumbnailImg != null ? thumbnailImg.hashCode() : 0);
        result = 31 * result + (roomsImg != null ? roomsImg.hashCode() : 0);
        result = 31 * result + (saloonsImg != null ? saloonsImg.hashCode() : 0);
        result = 31 * result + (kitchensImg != null ? kitchensImg.hashCode() : 0);
        result = 31 * result + (trackingCode != null ? trackingCode.hashCode() : 0);
        result = 31 * result + (geoPositions != null ? geoPositions.hashCode() : 0);
        result = 31 * result + (lifeState != null ? lifeState.hashCode() : 0);
        result = 31 * result + (reservedReasonType != null ? reservedReasonType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and each Date prints through Date.toString in the default
        // time zone.
        return "CustomerCatalogModel(id=" + this.customerCatalogId + ", catalogUuid=" + this.catalogUuid + ", addressUserUuid=" + this.addressUserUuid + ", status=" + this.status + ", state=" + this.state + ", source=" + this.source + ", eventTakingPlaceTimestamp=" + this.eventTakingPlaceTimestamp + ", creatorUuid=" + this.creatorUuid + ", statusReason=" + this.statusReason + ", createTimestamp=" + this.createTimestamp + ", deleteTimestamp=" + this.deleteTimestamp + ", modifyTimestamp=" + this.modifyTimestamp + ", modifierUuid=" + this.modifierUuid + ", parentCustomerCatalogUuid=" + this.parentCustomerCatalogUuid + ", ctaType=" + this.ctaType + ", noAnswerCount=" + this.noAnswerCount + ", callLaterCount=" + this.callLaterCount + ", followupFrom=" + this.followupFrom + ", remindTimestamp=" + this.remindTimestamp + ", cancelTimestamp=" + this.cancelTimestamp + ", followedUp=" + this.followedUp + ", unitAreaExtent=" + this.unitAreaExtent + ", roomQty=" + this.roomQty + ", districtName=" + this.districtName + ", mortgageAmount=" + this.mortgageAmount + ", monthlyRent=" + this.monthlyRent + ", address=" + this.address + ", finalPath=" + this.finalPath + ", thumbnailImg=" + this.thumbnailImg + ", roomsImg=" + this.roomsImg + ", saloonsImg=" + this.saloonsImg + ", kitchensImg=" + this.kitchensImg + ", trackingCode=" + this.trackingCode + ", geoPositions=" + this.geoPositions + ", lifeState=" + this.lifeState + ", reservedReasonType=" + this.reservedReasonType + ")";
    }
}
