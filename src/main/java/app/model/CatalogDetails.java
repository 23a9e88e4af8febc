/*
 * Holds the full detail set of one catalog record as 55 public final fields that the constructor
 * fills once, storing each argument exactly as given with no checks or conversion. Equality is by
 * value: equals compares all 55 fields and hashCode folds the same fields in the same order, so
 * two instances built from equal arguments are equal and hash alike. toString renders every field
 * as name=value text. The fields are final, but lists and nested objects are kept by reference, so
 * an instance stays unchanged only while those objects are not changed elsewhere.
 */
package app.model;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A catalog details model.
 *
 * @param catalogId Catalog unique identifier.
 * @param catalogRequestUuid Catalog Request unique identifier.
 * @param districtUuid District unique identifier.
 * @param catalogType Catalog Type.
 * @param totalPrice Total price.
 * @param mortgageAmount Mortgage amount.
 * @param monthlyRent Monthly rent amount.
 * @param exchangeableRent Flag indicating exchangeable rent.
 * @param address Text address.
 * @param contact Contact info.
 * @param plan Plan details.
 * @param residenceStatusType Unit residence occupation.
 * @param floorQty Floor quantity.
 * @param buildingFloorCount Number of floors building contains.
 * @param propertyAge Property age.
 * @param unitIsBrandNew Flag indicating the unit is brand new.
 * @param unitAreaExtent Unit area extent.
 * @param creatorUuid Created person unique identifier.
 * @param roomQty Number of rooms.
 * @param saloonQty Number of saloons.
 * @param kitchenQty Number of kitchens.
 * @param terraceQty Number of terraces.
 * @param hasParking Flag indicating has parking lots.
 * @param parkingQty Number of parking lots.
 * @param hasWarehouse Flag indicating has warehouse.
 * @param hasInternalWarehouse Flag indicating has internal warehouse.
 * @param outsideInfo Outside info specs.
 * @param geoPositions Geo positions.
 * @param hasLobby Flag indicating has lobby.
 * @param hasElevator Flag indicating has elevator.
 * @param buildingInfo Building details
 * @param unitOutsideInfo Unit outside facilities.
 * @param saloons List of saloons.
 * @param kitchens List of kitchens.
 * @param rooms List of rooms.
 * @param restrooms List of restrooms.
 * @param unitInfo Unit information details.
 * @param nearLocations Near locations.
 * @param createTimestamp Record created at this timestamp.
 * @param modifyTimestamp Record updated at this timestamp.
 * @param trackingCode Tracking code.
 * @param addressAgentUuid Address agent unique identifier.
 * @param unitVariety Unit variety(category)
 * @param seq Sequence number.
 * @param districtName District's name
 * @param lifeState Lifecycle status.
 * @param mainPermalink Catalog main permalink.
 * @param zoneMainName Main zone name.
 * @param reservedReasonType Lifecycle reason.
 * @param drafter Drafter details.
 * @param badge Catalog badge.
 * @param draftSchedule Draft schedule.
 * @param exchangeableRentAmounts Exchangeable rent amounts.
 * @param petAllowed Flag indicating pets are allowed.
 * @param hasBalcony Flag indicating has balcony.
 */
public final class CatalogDetails {

  /**
   * First field compared in equals and first folded into hashCode, so it decides most mismatches
   * and starts the hash chain.
   */
  public final String catalogId;
  public final String catalogRequestUuid;
  public final String districtUuid;
  public final String catalogType;
  /**
   * The money amounts are boxed Long, so a missing amount stays null rather than becoming 0;
   * equals treats null and 0L as different values.
   */
  public final Long totalPrice;
  public final Long mortgageAmount;
  public final Long monthlyRent;
  /**
   * The Boolean flags in this class have three states: null, TRUE and FALSE. equals keeps null
   * distinct from FALSE, and hashCode gives each state a different contribution.
   */
  public final Boolean exchangeableRent;
  public final String address;
  public final CatalogSellerDto contact;
  public final CatalogGroupDto plan;
  public final String residenceStatusType;
  /**
   * The counts are boxed Integer with no range check anywhere in this class, so negative or zero
   * values are kept exactly as passed in.
   */
  public final Integer floorQty;
  public final Integer buildingFloorCount;
  public final Integer propertyAge;
  public final Boolean unitIsBrandNew;
  public final Integer unitAreaExtent;
  public final String creatorUuid;
  public final Integer roomQty;
  public final Integer saloonQty;
  public final Integer kitchenQty;
  public final Integer terraceQty;
  public final Boolean hasParking;
  public final Integer parkingQty;
  public final Boolean hasWarehouse;
  public final Boolean hasInternalWarehouse;
  public final CatalogSpecsDto outsideInfo;
  public final GeoPositions geoPositions;
  public final Boolean hasLobby;
  public final Boolean hasElevator;
  public final BuildingInfo buildingInfo;
  public final UnitOutsideInfo unitOutsideInfo;
  /**
   * The four lists are stored by reference and not copied. equals and hashCode read their current
   * contents, so if one changes while the instance is a HashSet element or a HashMap key, its hash
   * moves and lookups can miss it.
   */
  public final List<CatalogSectionDto> saloons;
  public final List<Kitchen> kitchens;
  public final List<CatalogVariantDto> rooms;
  public final List<CatalogBadgeDto> restrooms;
  public final UnitInfo unitInfo;
  public final NearLocation nearLocations;
  /**
   * Timestamps are kept as text, so equals compares the characters. Two strings that name the same
   * instant in different formats make the objects unequal.
   */
  public final String createTimestamp;
  public final String modifyTimestamp;
  public final String trackingCode;
  public final String addressAgentUuid;
  public final String unitVariety;
  public final Integer seq;
  public final String districtName;
  public final String lifeState;
  public final String mainPermalink;
  public final String zoneMainName;
  public final String reservedReasonType;
  public final CatalogCategoryDto drafter;
  public final String badge;
  public final String draftSchedule;
  public final CatalogDimensionsDto exchangeableRentAmounts;
  public final Boolean petAllowed;
  /**
   * Last field in declaration order, so it is the last term folded into hashCode and the last one
   * compared in equals.
   */
  public final Boolean hasBalcony;

  /**
   * Initialize details model.
   */
  public CatalogDetails(@Nullable final String catalogId,
                        @Nullable final String catalogRequestUuid,
                        @Nullable final String districtUuid,
                        @Nullable final String catalogType,
                        @Nullable final Long totalPrice,
                        @Nullable final Long mortgageAmount,
                        @Nullable final Long monthlyRent,
                        @Nullable final Boolean exchangeableRent,
                        @Nullable final String address,
                        @Nullable final CatalogSellerDto contact,
                        @Nullable final CatalogGroupDto plan,
                        @Nullable final String residenceStatusType,
                        @Nullable final Integer floorQty,
                        @Nullable final Integer buildingFloorCount,
                        @Nullable final Integer propertyAge,
                        @Nullable final Boolean unitIsBrandNew,
                        @Nullable final Integer unitAreaExtent,
                        @Nullable final String creatorUuid,
                        @Nullable final Integer roomQty,
                        @Nullable final Integer saloonQty,
                        @Nullable final Integer kitchenQty,
                        @Nullable final Integer terraceQty,
                        @Nullable final Boolean hasParking,
                        @Nullable final Integer parkingQty,
                        @Nullable final Boolean hasWarehouse,
                        @Nullable final Boolean hasInternalWarehouse,
                        @Nullable final CatalogSpecsDto outsideInfo,
                        @Nullable final GeoPositions geoPositions,
                        @Nullable final Boolean hasLobby,
                        @Nullable final Boolean hasElevator,
                        @Nullable final BuildingInfo buildingInfo,
                        @Nullable final UnitOutsideInfo unitOutsideInfo,
                        @Nullable final List<CatalogSectionDto> saloons,
                        @Nullable final List<Kitchen> kitchens,
                        @Nullable final List<CatalogVariantDto> rooms,
                        @Nullable final List<CatalogBadgeDto> restrooms,
                        @Nullable final UnitInfo unitInfo,
                        @Nullable final NearLocation nearLocations,
                        @Nullable final String createTimestamp,
                        @Nullable final String modifyTimestamp,
                        @Nullable final String trackingCode,
                        @Nullable final String addressAgentUuid,
                        @Nullable final String unitVariety,
                        @Nullable final Integer seq,
                        @Nullable final String districtName,
                        @NotNull final String lifeState,
                        @Nullable final String mainPermalink,
                        @Nullable final String zoneMainName,
                        @Nullable final String reservedReasonType,
                        @Nullable final CatalogCategoryDto drafter,
                        @Nullable final String badge,
                        @Nullable final String draftSchedule,
                        @Nullable final CatalogDimensionsDto exchangeableRentAmounts,
                        @Nullable final Boolean petAllowed,
                        @Nullable final Boolean hasBalcony) {
    // The constructor takes its arguments by position, 55 in all. Many neighbours share a type:
    // three Long amounts, long runs of String and Boolean, and four lists. A swapped pair
    // therefore still compiles and is stored silently, so callers must follow this exact order.
    this.catalogId = catalogId;
    this.catalogRequestUuid = catalogRequestUuid;
    this.districtUuid = districtUuid;
    this.catalogType = catalogType;
    // totalPrice, mortgageAmount and monthlyRent arrive as three consecutive Long parameters. Each
    // is assigned to its own field with no cross-check between them.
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
    // These assignments keep the caller's list objects themselves. Any later change made through
    // the caller's reference shows up in this instance.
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
    // Stored as given, like every other argument here. No null check happens in this constructor.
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
   * Two instances are equal only when all 55 fields match. Any field added to the class has to be
   * added here and in hashCode, or equal objects could hash differently.
   */
  @Override
  public boolean equals(final Object obj) {
    // If both references are the same object, it returns true at once and skips all 55
    // comparisons.
    if (this == obj) return true;
    // instanceof is false for null, so equals(null) returns false without an exception. The class
    // is final, so no subclass can make the comparison asymmetric.
    if (!(obj instanceof CatalogDetails)) return false;

    // This cast cannot fail, because the instanceof check above has already passed.
    CatalogDetails d = (CatalogDetails) obj;
    // Objects.equals returns true when both values are null, false when only one is null, and
    // otherwise calls the field's own equals. The && chain stops at the first differing field.
    // Lists compare element by element in order, so the same rooms listed in a different order
    // make the objects unequal.
    return Objects.equals(catalogId, d.catalogId)
      && Objects.equals(catalogRequestUuid, d.catalogRequestUuid)
      && Objects.equals(districtUuid, d.districtUuid)
      && Objects.equals(catalogType, d.catalogType)
      && Objects.equals(totalPrice, d.totalPrice)
      && Objects.equals(mortgageAmount, d.mortgageAmount)
      && Objects.equals(monthlyRent, d.monthlyRent)
      && Objects.equals(exchangeableRent, d.exchangeableRent)
      && Objects.equals(address, d.address)
      && Objects.equals(contact, d.contact)
      && Objects.equals(plan, d.plan)
      && Objects.equals(residenceStatusType, d.residenceStatusType)
      && Objects.equals(floorQty, d.floorQty)
      && Objects.equals(buildingFloorCount, d.buildingFloorCount)
      && Objects.equals(propertyAge, d.propertyAge)
      && Objects.equals(unitIsBrandNew, d.unitIsBrandNew)
      && Objects.equals(unitAreaExtent, d.unitAreaExtent)
      && Objects.equals(creatorUuid, d.creatorUuid)
      && Objects.equals(roomQty, d.roomQty)
      && Objects.equals(saloonQty, d.saloonQty)
      && Objects.equals(kitchenQty, d.kitchenQty)
      && Objects.equals(terraceQty, d.terraceQty)
      && Objects.equals(hasParking, d.hasParking)
      && Objects.equals(parkingQty, d.parkingQty)
      && Objects.equals(hasWarehouse, d.hasWarehouse)
      && Objects.equals(hasInternalWarehouse, d.hasInternalWarehouse)
      && Objects.equals(outsideInfo, d.outsideInfo)
      && Objects.equals(geoPositions, d.geoPositions)
      && Objects.equals(hasLobby, d.hasLobby)
      && Objects.equals(hasElevator, d.hasElevator)
      && Objects.equals(buildingInfo, d.buildingInfo)
      && Objects.equals(unitOutsideInfo, d.unitOutsideInfo)
      && Objects.equals(saloons, d.saloons)
      && Objects.equals(kitchens, d.kitchens)
      && Objects.equals(rooms, d.rooms)
      && Objects.equals(restrooms, d.restrooms)
      && Objects.equals(unitInfo, d.unitInfo)
      && Objects.equals(nearLocations, d.nearLocations)
      && Objects.equals(createTimestamp, d.createTimestamp)
      && Objects.equals(modifyTimestamp, d.modifyTimestamp)
      && Objects.equals(trackingCode, d.trackingCode)
      && Objects.equals(addressAgentUuid, d.addressAgentUuid)
      && Objects.equals(unitVariety, d.unitVariety)
      && Objects.equals(seq, d.seq)
      && Objects.equals(districtName, d.districtName)
      && Objects.equals(lifeState, d.lifeState)
      && Objects.equals(mainPermalink, d.mainPermalink)
      && Objects.equals(zoneMainName, d.zoneMainName)
      && Objects.equals(reservedReasonType, d.reservedReasonType)
      && Objects.equals(drafter, d.drafter)
      && Objects.equals(badge, d.badge)
      && Objects.equals(draftSchedule, d.draftSchedule)
      && Objects.equals(exchangeableRentAmounts, d.exchangeableRentAmounts)
      && Objects.equals(petAllowed, d.petAllowed)
      && Objects.equals(hasBalcony, d.hasBalcony);
  }

  /**
   * It folds the same 55 fields that equals compares, so equal instances always give equal hashes.
   */
  @Override
  public int hashCode() {
    // The start value is 0, so the first step leaves exactly the catalogId hash (31 * 0 + h = h).
    int result = 0;
    // A null field contributes 0. For example, if catalogId hashes to 2 and catalogRequestUuid to
    // 3, the result after the next line is 31 * 2 + 3 = 65.
    result = 31 * result + (catalogId != null ? catalogId.hashCode() : 0);
    result = 31 * result + (catalogRequestUuid != null ? catalogRequestUuid.hashCode() : 0);
    result = 31 * result + (districtUuid != null ? districtUuid.hashCode() : 0);
    result = 31 * result + (catalogType != null ? catalogType.hashCode() : 0);
    // Long.hashCode is (int)(v ^ (v >>> 32)). For any non-negative amount below 2^32, such as
    // 5000000L, this equals the value itself, here 5000000.
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (mortgageAmount != null ? mortgageAmount.hashCode() : 0);
    result = 31 * result + (monthlyRent != null ? monthlyRent.hashCode() : 0);
    // Boolean.TRUE hashes to 1231, FALSE to 1237, and null here to 0, so each of the three flag
    // states shifts the result differently.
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
    // A list's hash depends on both its elements and their order, which matches the
    // order-sensitive list comparison in equals.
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
    // The repeated 31 * result wraps around on int overflow. The result can be any int, including
    // a negative one, and that is still valid for hashing.
    return result;
  }

  /**
   * It builds a single-line string that starts with "CatalogDetails(" and lists every field in
   * declaration order.
   */
  @Override
  public String toString() {
    // String concatenation prints a null field as the text "null". Nested objects and lists appear
    // through their own toString.
    return "CatalogDetails(" +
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
