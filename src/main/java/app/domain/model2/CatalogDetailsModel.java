/*
 * Holds one immutable snapshot of a catalog entry's details in 55 public final fields, each set
 * once by the constructor. The constructor rejects only a null lifeState. Every other argument,
 * including lists and nested models, is stored as passed and may be null. equals, hashCode and
 * toString walk the same fields in declaration order. Two instances are equal exactly when every
 * pair of fields is equal or both null, and equal instances always produce the same hash.
 */
package app.domain.model2;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass can pass the instanceof test in equals while adding fields of its
 * own, which keeps equality symmetric.
 */
public final class CatalogDetailsModel {

    /**
     * Every field is a boxed or reference type, so null is a possible value for each one; only
     * lifeState is guaranteed to be non-null once construction succeeds.
     */
    public final String catalogId;
    public final String catalogRequestUuid;
    public final String districtUuid;
    public final String catalogType;
    /**
     * The three amounts are independent boxed Long values, and any of them may be null. The code
     * checks no relation between them, such as a sum, an order or a sign.
     */
    public final Long totalPrice;
    public final Long mortgageAmount;
    public final Long monthlyRent;
    /**
     * exchangeableRent and exchangeableRentAmounts are not tied together here: either may be set
     * or null regardless of the other.
     */
    public final Boolean exchangeableRent;
    public final String address;
    public final ContactModel contact;
    public final PlanModel plan;
    public final String residenceStatusType;
    /**
     * Counts and sizes are Integer values with no range check, so negative numbers and null are
     * accepted as given.
     */
    public final Integer floorQty;
    public final Integer buildingFloorCount;
    public final Integer propertyAge;
    public final Boolean unitIsBrandNew;
    public final Integer unitAreaExtent;
    public final String creatorUuid;
    /**
     * roomQty, saloonQty and kitchenQty are kept separately from the rooms, saloons and kitchens
     * lists, and nothing checks that a count matches its list's size.
     */
    public final Integer roomQty;
    public final Integer saloonQty;
    public final Integer kitchenQty;
    public final Integer terraceQty;
    /**
     * hasParking and parkingQty are independent: a false flag with a positive count, or the
     * reverse, is accepted.
     */
    public final Boolean hasParking;
    public final Integer parkingQty;
    public final Boolean hasWarehouse;
    public final Boolean hasInternalWarehouse;
    /**
     * Nested models are held by reference and take part in equality, hashing and printing only
     * through their own equals, hashCode and toString.
     */
    public final OutsideInfoModel outsideInfo;
    public final GeoPositionsModel geoPositions;
    public final Boolean hasLobby;
    public final Boolean hasElevator;
    public final BuildingInfoModel buildingInfo;
    public final UnitOutsideInfoModel unitOutsideInfo;
    /**
     * The four lists are assigned by reference without copying. If a caller later changes one of
     * them, equals, hashCode and toString for this instance see the change.
     */
    public final List<SaloonModel> saloons;
    public final List<KitchenModel> kitchens;
    public final List<RoomModel> rooms;
    public final List<RestroomModel> restrooms;
    public final UnitInfoModel unitInfo;
    public final NearLocationModel nearLocations;
    /**
     * Both timestamps are plain strings that nothing here parses or orders, so their format is
     * whatever the builder of the model supplies.
     */
    public final String createTimestamp;
    public final String modifyTimestamp;
    public final String trackingCode;
    public final String addressAgentUuid;
    public final String unitVariety;
    public final Integer seq;
    public final String districtName;
    /**
     * lifeState is the one field the constructor guarantees to be non-null.
     */
    public final ListingStatus lifeState;
    public final String mainPermalink;
    public final String zoneMainName;
    public final String reservedReasonType;
    public final DrafterModel drafter;
    public final String badge;
    public final String draftSchedule;
    public final ExchangeableRentAmountsModel exchangeableRentAmounts;
    public final Boolean petAllowed;
    public final Boolean hasBalcony;

    /**
     * Takes its arguments in exactly the field declaration order. Many neighbouring parameters
     * share a type, such as three Long amounts followed by several Integer counts. A call site
     * that swaps two of them still compiles and silently stores each value in the wrong field, so
     * callers must match positions carefully.
     */
    public CatalogDetailsModel(
            String catalogId,
            String catalogRequestUuid,
            String districtUuid,
            String catalogType,
            Long totalPrice,
            Long mortgageAmount,
            Long monthlyRent,
            Boolean exchangeableRent,
            String address,
            ContactModel contact,
            PlanModel plan,
            String residenceStatusType,
            Integer floorQty,
            Integer buildingFloorCount,
            Integer propertyAge,
            Boolean unitIsBrandNew,
            Integer unitAreaExtent,
            String creatorUuid,
            Integer roomQty,
            Integer saloonQty,
            Integer kitchenQty,
            Integer terraceQty,
            Boolean hasParking,
            Integer parkingQty,
            Boolean hasWarehouse,
            Boolean hasInternalWarehouse,
            OutsideInfoModel outsideInfo,
            GeoPositionsModel geoPositions,
            Boolean hasLobby,
            Boolean hasElevator,
            BuildingInfoModel buildingInfo,
            UnitOutsideInfoModel unitOutsideInfo,
            List<SaloonModel> saloons,
            List<KitchenModel> kitchens,
            List<RoomModel> rooms,
            List<RestroomModel> restrooms,
            UnitInfoModel unitInfo,
            NearLocationModel nearLocations,
            String createTimestamp,
            String modifyTimestamp,
            String trackingCode,
            String addressAgentUuid,
            String unitVariety,
            Integer seq,
            String districtName,
            ListingStatus lifeState,
            String mainPermalink,
            String zoneMainName,
            String reservedReasonType,
            DrafterModel drafter,
            String badge,
            String draftSchedule,
            ExchangeableRentAmountsModel exchangeableRentAmounts,
            Boolean petAllowed,
            Boolean hasBalcony) {
        // Runs before any field is assigned. A null lifeState throws NullPointerException with the
        // message lifeState, and no instance is produced. No other argument is validated.
        Objects.requireNonNull(lifeState, "lifeState");

        this.catalogId = catalogId;
        this.catalogRequestUuid = catalogRequestUuid;
        this.districtUuid = districtUuid;
        this.catalogType = catalogType;
        this.totalPrice = totalPrice;
        this.mortgageAmount = mortgageAmount;
        this.monthlyRent = monthlyRent;
        this.exchangeableRent = exchangeableRent;
        this.address = address;
        this.contact = contact;
        this.plan = plan;
        this.residenceStatusType = residenceStatusType;
        this.floorQty = floorQty;
        this.buildingFloorCount = buildingFloorCount;
        this.propertyAge = propertyAge;
        this.unitIsBrandNew = unitIsBrandNew;
        this.unitAreaExtent = unitAreaExtent;
        this.creatorUuid = creatorUuid;
        this.roomQty = roomQty;
        this.saloonQty = saloonQty;
        this.kitchenQty = kitchenQty;
        this.terraceQty = terraceQty;
        this.hasParking = hasParking;
        this.parkingQty = parkingQty;
        this.hasWarehouse = hasWarehouse;
        this.hasInternalWarehouse = hasInternalWarehouse;
        this.outsideInfo = outsideInfo;
        this.geoPositions = geoPositions;
        this.hasLobby = hasLobby;
        this.hasElevator = hasElevator;
        this.buildingInfo = buildingInfo;
        this.unitOutsideInfo = unitOutsideInfo;
        this.saloons = saloons;
        this.kitchens = kitchens;
        this.rooms = rooms;
        this.restrooms = restrooms;
        this.unitInfo = unitInfo;
        this.nearLocations = nearLocations;
        this.createTimestamp = createTimestamp;
        this.modifyTimestamp = modifyTimestamp;
        this.trackingCode = trackingCode;
        this.addressAgentUuid = addressAgentUuid;
        this.unitVariety = unitVariety;
        this.seq = seq;
        this.districtName = districtName;
        this.lifeState = lifeState;
        this.mainPermalink = mainPermalink;
        this.zoneMainName = zoneMainName;
        this.reservedReasonType = reservedReasonType;
        this.drafter = drafter;
        this.badge = badge;
        this.draftSchedule = draftSchedule;
        this.exchangeableRentAmounts = exchangeableRentAmounts;
        this.petAllowed = petAllowed;
        this.hasBalcony = hasBalcony;
    }

    /**
     * Compares all 55 fields exactly, with no tolerance, trimming or normalisation. Two models
     * that differ only in modifyTimestamp, for example, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns true without comparing any fields when an instance is
        // compared with itself.
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof CatalogDetailsModel)) {
            return false;
        }

        CatalogDetailsModel other = (CatalogDetailsModel) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the left value's
        // equals, so lists and nested models are compared by their own rules. The && chain stops
        // at the first field that differs.
        return Intrinsics.areEqual(catalogId, other.catalogId) &&
                Intrinsics.areEqual(catalogRequestUuid, other.catalogRequestUuid) &&
                Intrinsics.areEqual(districtUuid, other.districtUuid) &&
                Intrinsics.areEqual(catalogType, other.catalogType) &&
                Intrinsics.areEqual(totalPrice, other.totalPrice) &&
                Intrinsics.areEqual(mortgageAmount, other.mortgageAmount) &&
                Intrinsics.areEqual(monthlyRent, other.monthlyRent) &&
                Intrinsics.areEqual(exchangeableRent, other.exchangeableRent) &&
                Intrinsics.areEqual(address, other.address) &&
                Intrinsics.areEqual(contact, other.contact) &&
                Intrinsics.areEqual(plan, other.plan) &&
                Intrinsics.areEqual(residenceStatusType, other.residenceStatusType) &&
                Intrinsics.areEqual(floorQty, other.floorQty) &&
                Intrinsics.areEqual(buildingFloorCount, other.buildingFloorCount) &&
                Intrinsics.areEqual(propertyAge, other.propertyAge) &&
                Intrinsics.areEqual(unitIsBrandNew, other.unitIsBrandNew) &&
                Intrinsics.areEqual(unitAreaExtent, other.unitAreaExtent) &&
                Intrinsics.areEqual(creatorUuid, other.creatorUuid) &&
                Intrinsics.areEqual(roomQty, other.roomQty) &&
                Intrinsics.areEqual(saloonQty, other.saloonQty) &&
                Intrinsics.areEqual(kitchenQty, other.kitchenQty) &&
                Intrinsics.areEqual(terraceQty, other.terraceQty) &&
                Intrinsics.areEqual(hasParking, other.hasParking) &&
                Intrinsics.areEqual(parkingQty, other.parkingQty) &&
                Intrinsics.areEqual(hasWarehouse, other.hasWarehouse) &&
                Intrinsics.areEqual(hasInternalWarehouse, other.hasInternalWarehouse) &&
                Intrinsics.areEqual(outsideInfo, other.outsideInfo) &&
                Intrinsics.areEqual(geoPositions, other.geoPositions) &&
                Intrinsics.areEqual(hasLobby, other.hasLobby) &&
                Intrinsics.areEqual(hasElevator, other.hasElevator) &&
                Intrinsics.areEqual(buildingInfo, other.buildingInfo) &&
                Intrinsics.areEqual(unitOutsideInfo, other.unitOutsideInfo) &&
                Intrinsics.areEqual(saloons, other.saloons) &&
                Intrinsics.areEqual(kitchens, other.kitchens) &&
                Intrinsics.areEqual(rooms, other.rooms) &&
                Intrinsics.areEqual(restrooms, other.restrooms) &&
                Intrinsics.areEqual(unitInfo, other.unitInfo) &&
                Intrinsics.areEqual(nearLocations, other.nearLocations) &&
                Intrinsics.areEqual(createTimestamp, other.createTimestamp) &&
                Intrinsics.areEqual(modifyTimestamp, other.modifyTimestamp) &&
                Intrinsics.areEqual(trackingCode, other.trackingCode) &&
                Intrinsics.areEqual(addressAgentUuid, other.addressAgentUuid) &&
                Intrinsics.areEqual(unitVariety, other.unitVariety) &&
                Intrinsics.areEqual(seq, other.seq) &&
                Intrinsics.areEqual(districtName, other.districtName) &&
                Intrinsics.areEqual(lifeState, other.lifeState) &&
                Intrinsics.areEqual(mainPermalink, other.mainPermalink) &&
                Intrinsics.areEqual(zoneMainName, other.zoneMainName) &&
                Intrinsics.areEqual(reservedReasonType, other.reservedReasonType) &&
                Intrinsics.areEqual(drafter, other.drafter) &&
                Intrinsics.areEqual(badge, other.badge) &&
                Intrinsics.areEqual(draftSchedule, other.draftSchedule) &&
                Intrinsics.areEqual(exchangeableRentAmounts, other.exchangeableRentAmounts) &&
                Intrinsics.areEqual(petAllowed, other.petAllowed) &&
                Intrinsics.areEqual(hasBalcony, other.hasBalcony);
    }

    /**
     * Folds each field's hash into result in declaration order, multiplying by 31 and using 0 for
     * null, so it agrees with equals. For example, a catalogId of "a" gives 97, and a null
     * catalogRequestUuid then gives 31 * 97 + 0 = 3007. The int arithmetic wraps on overflow,
     * which does not affect correctness for a hash.
     */
    @Override
    public int hashCode() {
        int result = catalogId != null ? catalogId.hashCode() : 0;
        result = 31 * result + (catalogRequestUuid != null ? catalogRequestUuid.hashCode() : 0);
        result = 31 * result + (districtUuid != null ? districtUuid.hashCode() : 0);
        result = 31 * result + (catalogType != null ? catalogType.hashCode() : 0);
        // Long.hashCode XORs the high and low 32 bits, so a small non-negative amount such as a
        // totalPrice of 5 contributes 5.
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (mortgageAmount != null ? mortgageAmount.hashCode() : 0);
        result = 31 * result + (monthlyRent != null ? monthlyRent.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null Boolean, contributing
        // 0, hashes differently from either value.
        result = 31 * result + (exchangeableRent != null ? exchangeableRent.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (plan != null ? plan.hashCode() : 0);
        result = 31 * result + (residenceStatusType != null ? residenceStatusType.hashCode() : 0);
        result = 31 * result + (floorQty != null ? floorQty.hashCode() : 0);
        result = 31 * result + (buildingFloorCount != null ? buildingFloorCount.hashCode() : 0);
        result = 31 * result + (propertyAge != null ? propertyAge.hashCode() : 0);
        result = 31 * result + (unitIsBrandNew != null ? unitIsBrandNew.hashCode() : 0);
        result = 31 * result + (unitAreaExtent != null ? unitAreaExtent.hashCode() : 0);
        result = 31 * result + (creatorUuid != null ? creatorUuid.hashCode() : 0);
        result = 31 * result + (roomQty != null ? roomQty.hashCode() : 0);
        result = 31 * result + (saloonQty != null ? saloonQty.hashCode() : 0);
        result = 31 * result + (kitchenQty != null ? kitchenQty.hashCode() : 0);
        result = 31 * result + (terraceQty != null ? terraceQty.hashCode() : 0);
        result = 31 * result + (hasParking != null ? hasParking.hashCode() : 0);
        result = 31 * result + (parkingQty != null ? parkingQty.hashCode() : 0);
        result = 31 * result + (hasWarehouse != null ? hasWarehouse.hashCode() : 0);
        result = 31 * result + (hasInternalWarehouse != null ? hasInternalWarehouse.hashCode() : 0);
        result = 31 * result + (outsideInfo != null ? outsideInfo.hashCode() : 0);
        result = 31 * result + (geoPositions != null ? geoPositions.hashCode() : 0);
        result = 31 * result + (hasLobby != null ? hasLobby.hashCode() : 0);
        result = 31 * result + (hasElevator != null ? hasElevator.hashCode() : 0);
        result = 31 * result + (buildingInfo != null ? buildingInfo.hashCode() : 0);
        result = 31 * result + (unitOutsideInfo != null ? unitOutsideInfo.hashCode() : 0);
        // List.hashCode depends on element order. The same items in a different order give a
        // different hash and, through List.equals, also compare unequal.
        result = 31 * result + (saloons != null ? saloons.hashCode() : 0);
        result = 31 * result + (kitchens != null ? kitchens.hashCode() : 0);
        result = 31 * result + (rooms != null ? rooms.hashCode() : 0);
        result = 31 * result + (restrooms != null ? restrooms.hashCode() : 0);
        result = 31 * result + (unitInfo != null ? unitInfo.hashCode() : 0);
        result = 31 * result + (nearLocations != null ? nearLocations.hashCode() : 0);
        result = 31 * result + (createTimestamp != null ? createTimestamp.hashCode() : 0);
        result = 31 * result + (modifyTimestamp != null ? modifyTimestamp.hashCode() : 0);
        result = 31 * result + (trackingCode != null ? trackingCode.hashCode() : 0);
        result = 31 * result + (addressAgentUuid != null ? addressAgentUuid.hashCode() : 0);
        result = 31 * result + (unitVariety != null ? unitVariety.hashCode() : 0);
        result = 31 * result + (seq != null ? seq.hashCode() : 0);
        result = 31 * result + (districtName != null ? districtName.hashCode() : 0);
        result = 31 * result + (lifeState != null ? lifeState.hashCode() : 0);
        result = 31 * result + (mainPermalink != null ? mainPermalink.hashCode() : 0);
        result = 31 * result + (zoneMainName != null ? zoneMainName.hashCode() : 0);
        result = 31 * result + (reservedReasonType != null ? reservedReasonType.hashCode() : 0);
        result = 31 * result + (drafter != null ? drafter.hashCode() : 0);
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (draftSchedule != null ? draftSchedule.hashCode() : 0);
        result = 31 * result + (exchangeableRentAmounts != null ? exchangeableRentAmounts.hashCode() : 0);
        result = 31 * result + (petAllowed != null ? petAllowed.hashCode() : 0);
        result = 31 * result + (hasBalcony != null ? hasBalcony.hashCode() : 0);
        return result;
    }

    /**
     * Builds a single line listing every field as name=value in declaration order. Nested models
     * and lists are rendered through their own toString, and null fields print as null. The label
     * for unitVariety is written unit_variety, so anything searching this text must look for that
     * key.
     */
    @Override
    public String toString() {
        return "CatalogDetailsModel(" +
                "catalogId=" + catalogId +
                ", catalogRequestUuid=" + catalogRequestUuid +
                ", districtUuid=" + districtUuid +
                ", catalogType=" + catalogType +
                ", totalPrice=" + totalPrice +
                ", mortgageAmount=" + mortgageAmount +
                ", monthlyRent=" + monthlyRent +
                ", exchangeableRent=" + exchangeableRent +
                ", address=" + address +
                ", contact=" + contact +
                ", plan=" + plan +
                ", residenceStatusType=" + residenceStatusType +
                ", floorQty=" + floorQty +
                ", buildingFloorCount=" + buildingFloorCount +
                ", propertyAge=" + propertyAge +
                ", unitIsBrandNew=" + unitIsBrandNew +
                ", unitAreaExtent=" + unitAreaExtent +
                ", creatorUuid=" + creatorUuid +
                ", roomQty=" + roomQty +
                ", saloonQty=" + saloonQty +
                ", kitchenQty=" + kitchenQty +
                ", terraceQty=" + terraceQty +
                ", hasParking=" + hasParking +
                ", parkingQty=" + parkingQty +
                ", hasWarehouse=" + hasWarehouse +
                ", hasInternalWarehouse=" + hasInternalWarehouse +
                ", outsideInfo=" + outsideInfo +
                ", geoPositions=" + geoPositions +
                ", hasLobby=" + hasLobby +
                ", hasElevator=" + hasElevator +
                ", buildingInfo=" + buildingInfo +
                ", unitOutsideInfo=" + unitOutsideInfo +
                ", saloons=" + saloons +
                ", kitchens=" + kitchens +
                ", rooms=" + rooms +
                ", restrooms=" + restrooms +
                ", unitInfo=" + unitInfo +
                ", nearLocations=" + nearLocations +
                ", createTimestamp=" + createTimestamp +
                ", modifyTimestamp=" + modifyTimestamp +
                ", trackingCode=" + trackingCode +
                ", addressAgentUuid=" + addressAgentUuid +
                ", unit_variety=" + unitVariety +
                ", seq=" + seq +
                ", districtName=" + districtName +
                ", lifeState=" + lifeState +
                ", mainPermalink=" + mainPermalink +
                ", zoneMainName=" + zoneMainName +
                ", reservedReasonType=" + reservedReasonType +
                ", drafter=" + drafter +
                ", badge=" + badge +
                ", draftSchedule=" + draftSchedule +
                ", exchangeableRentAmounts=" + exchangeableRentAmounts +
                ", petAllowed=" + petAllowed +
                ", hasBalcony=" + hasBalcony +
                ")";
    }
}
