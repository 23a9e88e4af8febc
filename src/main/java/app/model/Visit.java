/*
 * Holds one visit record as thirty-six public final fields, and builds equals, hashCode and
 * toString from all of them in declaration order. The constructor passes seven arguments through
 * v0.l.b.k.e before assigning anything; the rest may be null. Dates and the GeoPositions value are
 * kept as the references given, so their later changes show up in equality and hashing. A new
 * field must be added to the constructor, equals, hashCode and toString at the same position to
 * keep all four in step.
 */
package app.model;

import java.util.Date;

public final class Visit {

    public final String id;
    public final String catalogUuid;
    public final String addressUserUuid;
    public final String status;
    public final String state;
    public final String source;
    /**
     * java.util.Date is mutable and stored as given, so calling setTime on it later changes this
     * Visit's hash and equality.
     */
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
     * Counters are boxed, so null, which hashes as 0, stays distinct from a real count whose hash
     * is its own value.
     */
    public final Integer noAnswerCount;
    public final Integer callLaterCount;
    public final String followupFrom;
    public final Date remindTimestamp;
    public final Date cancelTimestamp;
    /**
     * This is the only primitive field: it can never be null, and equals compares it directly with
     * != rather than through v0.l.b.k.a.
     */
    public final boolean followedUp;
    public final Integer unitAreaExtent;
    public final Integer roomQty;
    public final String districtName;
    /**
     * Long amounts feed Long.hashCode, which folds the high 32 bits into the low 32 bits, so two
     * different amounts can share a hash.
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
     * Equality and hashing of this field rely on GeoPositions' own equals and hashCode.
     */
    public final GeoPositions geoPositions;
    public final String lifeState;
    public final String reservedReasonType;

    public Visit(String id, String catalogUuid, String addressUserUuid, String status, String state, String source, Date eventTakingPlaceTimestamp, String creatorUuid, String statusReason, Date createTimestamp, Date deleteTimestamp, Date modifyTimestamp, String modifierUuid, String parentCustomerCatalogUuid, String ctaType, Integer noAnswerCount, Integer callLaterCount, String followupFrom, Date remindTimestamp, Date cancelTimestamp, boolean followedUp, Integer unitAreaExtent, Integer roomQty, String districtName, Long mortgageAmount, Long monthlyRent, String address, String finalPath, String thumbnailImg, String roomsImg, String saloonsImg, String kitchensImg, String trackingCode, GeoPositions geoPositions, String lifeState, String reservedReasonType) {
        // Only id, catalogUuid, addressUserUuid, status, state, createTimestamp and lifeState go
        // through v0.l.b.k.e, each with its parameter name, and all seven run before the first
        // assignment.
        v0.l.b.k.e(id, "id");
        v0.l.b.k.e(catalogUuid, "catalogUuid");
        v0.l.b.k.e(addressUserUuid, "addressUserUuid");
        v0.l.b.k.e(status, "status");
        v0.l.b.k.e(state, "state");
        v0.l.b.k.e(createTimestamp, "createTimestamp");
        v0.l.b.k.e(lifeState, "lifeState");
        // Assignments follow declaration order and store each reference as given; no argument is
        // copied or changed.
        this.id = id;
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

    @Override
    public boolean equals(Object obj) {
        // The same instance counts as equal without any of the thirty-six comparisons running.
        if (this != obj) {
            // A null argument or another type fails instanceof and ends with false.
            if (obj instanceof Visit) {
                Visit visit = (Visit) obj;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch, so placing frequently differing fields such as id first keeps most
                // calls short.
                if (!v0.l.b.k.a(this.id, visit.id) || !v0.l.b.k.a(this.catalogUuid, visit.catalogUuid) || !v0.l.b.k.a(this.addressUserUuid, visit.addressUserUuid) || !v0.l.b.k.a(this.status, visit.status) || !v0.l.b.k.a(this.state, visit.state) || !v0.l.b.k.a(this.source, visit.source) || !v0.l.b.k.a(this.eventTakingPlaceTimestamp, visit.eventTakingPlaceTimestamp) || !v0.l.b.k.a(this.creatorUuid, visit.creatorUuid) || !v0.l.b.k.a(this.statusReason, visit.statusReason) || !v0.l.b.k.a(this.createTimestamp, visit.createTimestamp) || !v0.l.b.k.a(this.deleteTimestamp, visit.deleteTimestamp) || !v0.l.b.k.a(this.modifyTimestamp, visit.modifyTimestamp) || !v0.l.b.k.a(this.modifierUuid, visit.modifierUuid) || !v0.l.b.k.a(this.parentCustomerCatalogUuid, visit.parentCustomerCatalogUuid) || !v0.l.b.k.a(this.ctaType, visit.ctaType) || !v0.l.b.k.a(this.noAnswerCount, visit.noAnswerCount) || !v0.l.b.k.a(this.callLaterCount, visit.callLaterCount) || !v0.l.b.k.a(this.followupFrom, visit.followupFrom) || !v0.l.b.k.a(this.remindTimestamp, visit.remindTimestamp) || !v0.l.b.k.a(this.cancelTimestamp, visit.cancelTimestamp) || this.followedUp != visit.followedUp || !v0.l.b.k.a(this.unitAreaExtent, visit.unitAreaExtent) || !v0.l.b.k.a(this.roomQty, visit.roomQty) || !v0.l.b.k.a(this.districtName, visit.districtName) || !v0.l.b.k.a(this.mortgageAmount, visit.mortgageAmount) || !v0.l.b.k.a(this.monthlyRent, visit.monthlyRent) || !v0.l.b.k.a(this.address, visit.address) || !v0.l.b.k.a(this.finalPath, visit.finalPath) || !v0.l.b.k.a(this.thumbnailImg, visit.thumbnailImg) || !v0.l.b.k.a(this.roomsImg, visit.roomsImg) || !v0.l.b.k.a(this.saloonsImg, visit.saloonsImg) || !v0.l.b.k.a(this.kitchensImg, visit.kitchensImg) || !v0.l.b.k.a(this.trackingCode, visit.trackingCode) || !v0.l.b.k.a(this.geoPositions, visit.geoPositions) || !v0.l.b.k.a(this.lifeState, visit.lifeState) || !v0.l.b.k.a(this.reservedReasonType, visit.reservedReasonType)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Stays 0 when reservedReasonType is null, so that field then adds nothing to the final
        // sum.
        int lastHash = 0;
        // Thirty-five steps each multiply by 31, so int overflow is routine here; the result wraps
        // silently and may be negative.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String catalogUuid = this.catalogUuid;
        int catalogUuidHash = (idHash + (catalogUuid != null ? catalogUuid.hashCode() : 0)) * 31;
        String addressUserUuid = this.addressUserUuid;
        int addressUserUuidHash = (catalogUuidHash + (addressUserUuid != null ? addressUserUuid.hashCode() : 0)) * 31;
        String status = this.status;
        int statusHash = (addressUserUuidHash + (status != null ? status.hashCode() : 0)) * 31;
        String state = this.state;
        int stateHash = (statusHash + (state != null ? state.hashCode() : 0)) * 31;
        String source = this.source;
        int sourceHash = (stateHash + (source != null ? source.hashCode() : 0)) * 31;
        Date eventTakingPlaceTimestamp = this.eventTakingPlaceTimestamp;
        // Date.hashCode comes from the millisecond value, so two Dates for the same instant hash
        // alike whatever object holds them.
        int eventTakingPlaceTimestampHash = (sourceHash + (eventTakingPlaceTimestamp != null ? eventTakingPlaceTimestamp.hashCode() : 0)) * 31;
        String creatorUuid = this.creatorUuid;
        int creatorUuidHash = (eventTakingPlaceTimestampHash + (creatorUuid != null ? creatorUuid.hashCode() : 0)) * 31;
        String statusReason = this.statusReason;
        int statusReasonHash = (creatorUuidHash + (statusReason != null ? statusReason.hashCode() : 0)) * 31;
        Date createTimestamp = this.createTimestamp;
        int createTimestampHash = (statusReasonHash + (createTimestamp != null ? createTimestamp.hashCode() : 0)) * 31;
        Date deleteTimestamp = this.deleteTimestamp;
        int deleteTimestampHash = (createTimestampHash + (deleteTimestamp != null ? deleteTimestamp.hashCode() : 0)) * 31;
        Date modifyTimestamp = this.modifyTimestamp;
        int modifyTimestampHash = (deleteTimestampHash + (modifyTimestamp != null ? modifyTimestamp.hashCode() : 0)) * 31;
        String modifierUuid = this.modifierUuid;
        int modifierUuidHash = (modifyTimestampHash + (modifierUuid != null ? modifierUuid.hashCode() : 0)) * 31;
        String parentCustomerCatalogUuid = this.parentCustomerCatalogUuid;
        int parentCustomerCatalogUuidHash = (modifierUuidHash + (parentCustomerCatalogUuid != null ? parentCustomerCatalogUuid.hashCode() : 0)) * 31;
        String ctaType = this.ctaType;
        int ctaTypeHash = (parentCustomerCatalogUuidHash + (ctaType != null ? ctaType.hashCode() : 0)) * 31;
        Integer noAnswerCount = this.noAnswerCount;
        int noAnswerCountHash = (ctaTypeHash + (noAnswerCount != null ? noAnswerCount.hashCode() : 0)) * 31;
        Integer callLaterCount = this.callLaterCount;
        int callLaterCountHash = (noAnswerCountHash + (callLaterCount != null ? callLaterCount.hashCode() : 0)) * 31;
        String followupFrom = this.followupFrom;
        int followupFromHash = (callLaterCountHash + (followupFrom != null ? followupFrom.hashCode() : 0)) * 31;
        Date remindTimestamp = this.remindTimestamp;
        int remindTimestampHash = (followupFromHash + (remindTimestamp != null ? remindTimestamp.hashCode() : 0)) * 31;
        Date cancelTimestamp = this.cancelTimestamp;
        int cancelTimestampHash = (remindTimestampHash + (cancelTimestamp != null ? cancelTimestamp.hashCode() : 0)) * 31;
        boolean followedUp = this.followedUp;
        // Leaves followedUp unchanged, so the value used at the next step is still the field
        // itself.
        if (followedUp) {
            followedUp = true;
        }
        // The primitive adds 1 or 0, not Boolean's 1231 or 1237. For example, with
        // cancelTimestampHash at 10, true gives (10 + 1) * 31 = 341 and false gives 310.
        int followedUpHash = (cancelTimestampHash + (followedUp ? 1 : 0)) * 31;
        Integer unitAreaExtent = this.unitAreaExtent;
        int unitAreaExtentHash = (followedUpHash + (unitAreaExtent != null ? unitAreaExtent.hashCode() : 0)) * 31;
        Integer roomQty = this.roomQty;
        int roomQtyHash = (unitAreaExtentHash + (roomQty != null ? roomQty.hashCode() : 0)) * 31;
        String districtName = this.districtName;
        int districtNameHash = (roomQtyHash + (districtName != null ? districtName.hashCode() : 0)) * 31;
        Long mortgageAmount = this.mortgageAmount;
        int mortgageAmountHash = (districtNameHash + (mortgageAmount != null ? mortgageAmount.hashCode() : 0)) * 31;
        Long monthlyRent = this.monthlyRent;
        int monthlyRentHash = (mortgageAmountHash + (monthlyRent != null ? monthlyRent.hashCode() : 0)) * 31;
        String address = this.address;
        int addressHash = (monthlyRentHash + (address != null ? address.hashCode() : 0)) * 31;
        String finalPath = this.finalPath;
        int finalPathHash = (addressHash + (finalPath != null ? finalPath.hashCode() : 0)) * 31;
        String thumbnailImg = this.thumbnailImg;
        int thumbnailImgHash = (finalPathHash + (thumbnailImg != null ? thumbnailImg.hashCode() : 0)) * 31;
        String roomsImg = this.roomsImg;
        int roomsImgHash = (thumbnailImgHash + (roomsImg != null ? roomsImg.hashCode() : 0)) * 31;
        String saloonsImg = this.saloonsImg;
        int saloonsImgHash = (roomsImgHash + (saloonsImg != null ? saloonsImg.hashCode() : 0)) * 31;
        String kitchensImg = this.kitchensImg;
        int kitchensImgHash = (saloonsImgHash + (kitchensImg != null ? kitchensImg.hashCode() : 0)) * 31;
        String trackingCode = this.trackingCode;
        int trackingCodeHash = (kitchensImgHash + (trackingCode != null ? trackingCode.hashCode() : 0)) * 31;
        GeoPositions geoPositions = this.geoPositions;
        // A null geoPositions counts as 0 here, like every other nullable reference.
        int geoPositionsHash = (trackingCodeHash + (geoPositions != null ? geoPositions.hashCode() : 0)) * 31;
        String lifeState = this.lifeState;
        int lifeStateHash = (geoPositionsHash + (lifeState != null ? lifeState.hashCode() : 0)) * 31;
        String reservedReasonType = this.reservedReasonType;
        if (reservedReasonType != null) {
            lastHash = reservedReasonType.hashCode();
        }
        // The last field is added without a further multiply by 31, closing the chain the same way
        // as the other models.
        return lifeStateHash + lastHash;
    }

    @Override
    public String toString() {
        // The output is labelled "CustomerCatalog(", not with the class name.
        StringBuilder sb = q0.a.a.a.a.newBuilder("CustomerCatalog(id=");
        sb.append(this.id);
        sb.append(", catalogUuid=");
        sb.append(this.catalogUuid);
        sb.append(", addressUserUuid=");
        sb.append(this.addressUserUuid);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", eventTakingPlaceTimestamp=");
        // Dates print through Date.toString, which uses the JVM's default time zone, so the same
        // Visit can print differently on different machines.
        sb.append(this.eventTakingPlaceTimestamp);
        sb.append(", creatorUuid=");
        sb.append(this.creatorUuid);
        sb.append(", statusReason=");
        sb.append(this.statusReason);
        sb.append(", createTimestamp=");
        sb.append(this.createTimestamp);
        sb.append(", deleteTimestamp=");
        sb.append(this.deleteTimestamp);
        sb.append(", modifyTimestamp=");
        sb.append(this.modifyTimestamp);
        sb.append(", modifierUuid=");
        sb.append(this.modifierUuid);
        sb.append(", parentCustomerCatalogUuid=");
        sb.append(this.parentCustomerCatalogUuid);
        sb.append(", ctaType=");
        sb.append(this.ctaType);
        sb.append(", noAnswerCount=");
        sb.append(this.noAnswerCount);
        sb.append(", callLaterCount=");
        sb.append(this.callLaterCount);
        sb.append(", followupFrom=");
        sb.append(this.followupFrom);
        sb.append(", remindTimestamp=");
        sb.append(this.remindTimestamp);
        sb.append(", cancelTimestamp=");
        sb.append(this.cancelTimestamp);
        sb.append(", followedUp=");
        // The primitive prints as true or false and never as null, unlike the boxed fields around
        // it.
        sb.append(this.followedUp);
        sb.append(", unitAreaExtent=");
        sb.append(this.unitAreaExtent);
        sb.append(", roomQty=");
        sb.append(this.roomQty);
        sb.append(", districtName=");
        sb.append(this.districtName);
        sb.append(", mortgageAmount=");
        sb.append(this.mortgageAmount);
        sb.append(", monthlyRent=");
        sb.append(this.monthlyRent);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", finalPath=");
        sb.append(this.finalPath);
        sb.append(", thumbnailImg=");
        sb.append(this.thumbnailImg);
        sb.append(", roomsImg=");
        sb.append(this.roomsImg);
        sb.append(", saloonsImg=");
        sb.append(this.saloonsImg);
        sb.append(", kitchensImg=");
        sb.append(this.kitchensImg);
        sb.append(", trackingCode=");
        sb.append(this.trackingCode);
        sb.append(", geoPositions=");
        sb.append(this.geoPositions);
        sb.append(", lifeState=");
        sb.append(this.lifeState);
        sb.append(", reservedReasonType=");
        // reservedReasonType and the closing ")" go through q0.a.a.a.a.appendAndBuild instead of
        // sb.append.
        return q0.a.a.a.a.appendAndBuild(sb, this.reservedReasonType, ")");
    }
}
