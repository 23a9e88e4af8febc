/*
 * Holds one catalog entry in summary form as 36 public final fields: prices, counts, flags, image
 * references, zone names, tag ids and a position. The constructor sets them once, storing each
 * argument unchanged. equals and hashCode both cover all 36 fields in declaration order, so they
 * always agree. toString prints every field as name=value text. The tag id list is kept by
 * reference, so the instance stays unchanged only while that list does.
 */
package app.model;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A catalog item model.
 *
 * @param catalogId Catalog unique identifier.
 * @param type Unit type.
 * @param price Total price.
 * @param mortgageAmount Mortgage amount.
 * @param monthlyRent Monthly rent amount.
 * @param floorQuantity Floor quantity.
 * @param unitAreaExtent Unit area
 * @param roomQuantity Number of rooms
 * @param parkingQuantity Number of parkings.
 * @param hasParking Flag indicating has parking.
 * @param hasWarehouse Flag indicating has warehouse.
 * @param propertyAge Property age.
 * @param hasInternalWarehouse Flag indicating has internal warehouse.
 * @param saloonsImg Saloons image.
 * @param kitchensImg Kitchens image.
 * @param roomsImg Rooms image.
 * @param thumbnailImg Thumbnail image.
 * @param districtName District name
 * @param unitVariety Unit variety(category)
 * @param countVariety Unit variety(category) count.
 * @param catalogRequestUuid Catalog Request UUID.
 * @param imageCount Photos count
 * @param createTimestamp Record created at this timestamp.
 * @param score Ad score.
 * @param zoneMainName Main zone name
 * @param zoneSubName Sub-zone name
 * @param modifyTimestamp Record modified at this timestamp.
 * @param catalogTagsId List of tags assigned to catalog.
 * @param exchangeableRent Flag indicating exchangeable rent.
 * @param constructionStatus Unit construction status.
 * @param lifeState Lifecycle status.
 * @param reservedReasonType Lifecycle reason.
 * @param badge Catalog badge.
 * @param distance Distance.
 * @param lng Longitude.
 * @param lat Latitude.
 */
public final class CatalogItem {

  /**
   * First field compared and the starting term of hashCode.
   */
  public final String catalogId;
  public final String type;
  /**
   * price, mortgageAmount and monthlyRent are boxed Long. null means the amount is absent and
   * stays distinct from 0L in equals.
   */
  public final Long price;
  public final Long mortgageAmount;
  public final Long monthlyRent;
  public final Integer floorQuantity;
  public final Integer unitAreaExtent;
  public final Integer roomQuantity;
  public final Integer parkingQuantity;
  public final Boolean hasParking;
  public final Boolean hasWarehouse;
  public final Integer propertyAge;
  public final Boolean hasInternalWarehouse;
  /**
   * The four image fields are plain strings, compared character by character. No image data is
   * held or loaded by this class.
   */
  public final String saloonsImg;
  public final String kitchensImg;
  public final String roomsImg;
  public final String thumbnailImg;
  public final String districtName;
  public final String unitVariety;
  public final Integer countVariety;
  public final String catalogRequestUuid;
  public final Integer imageCount;
  public final String createTimestamp;
  /**
   * score is a String, so equality is textual. "1.0" and "1" are unequal even though they read as
   * the same number.
   */
  public final String score;
  public final String zoneMainName;
  public final String zoneSubName;
  public final String modifyTimestamp;
  /**
   * The tag ids are stored by reference and not copied. Their order counts in both equals and
   * hashCode, so [1, 2] and [2, 1] differ.
   */
  public final List<Integer> catalogTagsId;
  public final Boolean exchangeableRent;
  public final String constructionStatus;
  public final String lifeState;
  public final String reservedReasonType;
  public final String badge;
  /**
   * distance, lng and lat are boxed Double and compared through Double.equals. That makes NaN
   * equal to NaN and 0.0 unequal to -0.0, which matches how Double.hashCode treats them.
   */
  public final Double distance;
  public final Double lng;
  public final Double lat;

  /**
   * Initializes a new instance of model.
   */
  public CatalogItem(@Nullable final String catalogId,
                     @Nullable final String type,
                     @Nullable final Long price,
                     @Nullable final Long mortgageAmount,
                     @Nullable final Long monthlyRent,
                     @Nullable final Integer floorQuantity,
                     @Nullable final Integer unitAreaExtent,
                     @Nullable final Integer roomQuantity,
                     @Nullable final Integer parkingQuantity,
                     @Nullable final Boolean hasParking,
                     @Nullable final Boolean hasWarehouse,
                     @Nullable final Integer propertyAge,
                     @Nullable final Boolean hasInternalWarehouse,
                     @Nullable final String saloonsImg,
                     @Nullable final String kitchensImg,
                     @Nullable final String roomsImg,
                     @Nullable final String thumbnailImg,
                     @Nullable final String districtName,
                     @Nullable final String unitVariety,
                     @Nullable final Integer countVariety,
                     @Nullable final String catalogRequestUuid,
                     @Nullable final Integer imageCount,
                     @Nullable final String createTimestamp,
                     @Nullable final String score,
                     @Nullable final String zoneMainName,
                     @Nullable final String zoneSubName,
                     @Nullable final String modifyTimestamp,
                     @Nullable final List<Integer> catalogTagsId,
                     @Nullable final Boolean exchangeableRent,
                     @Nullable final String constructionStatus,
                     @NotNull final String lifeState,
                     @Nullable final String reservedReasonType,
                     @Nullable final String badge,
                     @Nullable final Double distance,
                     @Nullable final Double lng,
                     @Nullable final Double lat) {
    // Arguments are taken by position, 36 of them. Runs of the same type, such as the four image
    // Strings or the adjacent lng and lat Doubles, still compile when two values are swapped, so
    // callers must keep this order.
    this.catalogId = catalogId;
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
    // Longitude comes before latitude here and in the parameter list. Passing them the other way
    // round is not detected.
    this.lng = lng;
    this.lat = lat;
  }

  /**
   * It compares all 36 fields and must stay in step with hashCode whenever a field is added or
   * removed.
   */
  @Override
  public boolean equals(final Object obj) {
    // Same object means equal, returned without any field comparison.
    if (this == obj) return true;
    // A null argument or any other type fails instanceof and returns false. Because the class is
    // final, the check stays symmetric.
    if (!(obj instanceof CatalogItem)) return false;

    // This cast is guaranteed to succeed, because the instanceof check has already passed.
    CatalogItem it = (CatalogItem) obj;
    // Each Objects.equals treats two nulls as equal and a single null as unequal. The chain stops
    // at the first mismatch, usually catalogId.
    return Objects.equals(catalogId, it.catalogId)
      && Objects.equals(type, it.type)
      && Objects.equals(price, it.price)
      && Objects.equals(mortgageAmount, it.mortgageAmount)
      && Objects.equals(monthlyRent, it.monthlyRent)
      && Objects.equals(floorQuantity, it.floorQuantity)
      && Objects.equals(unitAreaExtent, it.unitAreaExtent)
      && Objects.equals(roomQuantity, it.roomQuantity)
      && Objects.equals(parkingQuantity, it.parkingQuantity)
      && Objects.equals(hasParking, it.hasParking)
      && Objects.equals(hasWarehouse, it.hasWarehouse)
      && Objects.equals(propertyAge, it.propertyAge)
      && Objects.equals(hasInternalWarehouse, it.hasInternalWarehouse)
      && Objects.equals(saloonsImg, it.saloonsImg)
      && Objects.equals(kitchensImg, it.kitchensImg)
      && Objects.equals(roomsImg, it.roomsImg)
      && Objects.equals(thumbnailImg, it.thumbnailImg)
      && Objects.equals(districtName, it.districtName)
      && Objects.equals(unitVariety, it.unitVariety)
      && Objects.equals(countVariety, it.countVariety)
      && Objects.equals(catalogRequestUuid, it.catalogRequestUuid)
      && Objects.equals(imageCount, it.imageCount)
      && Objects.equals(createTimestamp, it.createTimestamp)
      && Objects.equals(score, it.score)
      && Objects.equals(zoneMainName, it.zoneMainName)
      && Objects.equals(zoneSubName, it.zoneSubName)
      && Objects.equals(modifyTimestamp, it.modifyTimestamp)
      && Objects.equals(catalogTagsId, it.catalogTagsId)
      && Objects.equals(exchangeableRent, it.exchangeableRent)
      && Objects.equals(constructionStatus, it.constructionStatus)
      && Objects.equals(lifeState, it.lifeState)
      && Objects.equals(reservedReasonType, it.reservedReasonType)
      && Objects.equals(badge, it.badge)
      && Objects.equals(distance, it.distance)
      && Objects.equals(lng, it.lng)
      && Objects.equals(lat, it.lat);
  }

  /**
   * It folds the same 36 fields as equals in the same order, so equal instances hash equally.
   */
  @Override
  public int hashCode() {
    // It starts from catalogId's hash instead of 0. This gives the same value as starting at 0,
    // because 31 * 0 + h = h.
    int result = catalogId != null ? catalogId.hashCode() : 0;
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (mortgageAmount != null ? mortgageAmount.hashCode() : 0);
    result = 31 * result + (monthlyRent != null ? monthlyRent.hashCode() : 0);
    // Integer.hashCode is the value itself. For example, with catalogId, type and the three
    // amounts all null and floorQuantity 4, the result after this line is 4.
    result = 31 * result + (floorQuantity != null ? floorQuantity.hashCode() : 0);
    result = 31 * result + (unitAreaExtent != null ? unitAreaExtent.hashCode() : 0);
    result = 31 * result + (roomQuantity != null ? roomQuantity.hashCode() : 0);
    result = 31 * result + (parkingQuantity != null ? parkingQuantity.hashCode() : 0);
    result = 31 * result + (hasParking != null ? hasParking.hashCode() : 0);
    result = 31 * result + (hasWarehouse != null ? hasWarehouse.hashCode() : 0);
    result = 31 * result + (propertyAge != null ? propertyAge.hashCode() : 0);
    result = 31 * result + (hasInternalWarehouse != null ? hasInternalWarehouse.hashCode() : 0);
    result = 31 * result + (saloonsImg != null ? saloonsImg.hashCode() : 0);
    result = 31 * result + (kitchensImg != null ? kitchensImg.hashCode() : 0);
    result = 31 * result + (roomsImg != null ? roomsImg.hashCode() : 0);
    result = 31 * result + (thumbnailImg != null ? thumbnailImg.hashCode() : 0);
    result = 31 * result + (districtName != null ? districtName.hashCode() : 0);
    result = 31 * result + (unitVariety != null ? unitVariety.hashCode() : 0);
    result = 31 * result + (countVariety != null ? countVariety.hashCode() : 0);
    result = 31 * result + (catalogRequestUuid != null ? catalogRequestUuid.hashCode() : 0);
    result = 31 * result + (imageCount != null ? imageCount.hashCode() : 0);
    result = 31 * result + (createTimestamp != null ? createTimestamp.hashCode() : 0);
    result = 31 * result + (score != null ? score.hashCode() : 0);
    result = 31 * result + (zoneMainName != null ? zoneMainName.hashCode() : 0);
    result = 31 * result + (zoneSubName != null ? zoneSubName.hashCode() : 0);
    result = 31 * result + (modifyTimestamp != null ? modifyTimestamp.hashCode() : 0);
    // The list's hash reflects its elements in order, consistent with the order-sensitive list
    // check in equals.
    result = 31 * result + (catalogTagsId != null ? catalogTagsId.hashCode() : 0);
    result = 31 * result + (exchangeableRent != null ? exchangeableRent.hashCode() : 0);
    result = 31 * result + (constructionStatus != null ? constructionStatus.hashCode() : 0);
    result = 31 * result + (lifeState != null ? lifeState.hashCode() : 0);
    result = 31 * result + (reservedReasonType != null ? reservedReasonType.hashCode() : 0);
    result = 31 * result + (badge != null ? badge.hashCode() : 0);
    // Double.hashCode folds the two halves of doubleToLongBits. 0.0 hashes to 0, while -0.0, whose
    // bits are 0x8000000000000000, hashes to -2147483648.
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (lng != null ? lng.hashCode() : 0);
    result = 31 * result + (lat != null ? lat.hashCode() : 0);
    // int overflow from repeated multiplication by 31 wraps around silently. Any int value,
    // negative ones included, is a valid result.
    return result;
  }

  /**
   * It returns every field on one line, in declaration order, inside parentheses.
   */
  @Override
  public String toString() {
    // The text starts with "Catalog(" and labels catalogId as "id". A null field prints as "null",
    // and the tag list prints through its own toString.
    return "Catalog(" +
      "id=" + catalogId +
      ", type=" + type +
      ", price=" + price +
      ", mortgageAmount=" + mortgageAmount +
      ", monthlyRent=" + monthlyRent +
      ", floorQuantity=" + floorQuantity +
      ", unitAreaExtent=" + unitAreaExtent +
      ", roomQuantity=" + roomQuantity +
      ", parkingQuantity=" + parkingQuantity +
      ", hasParking=" + hasParking +
      ", hasWarehouse=" + hasWarehouse +
      ", propertyAge=" + propertyAge +
      ", hasInternalWarehouse=" + hasInternalWarehouse +
      ", saloonsImg=" + saloonsImg +
      ", kitchensImg=" + kitchensImg +
      ", roomsImg=" + roomsImg +
      ", thumbnailImg=" + thumbnailImg +
      ", districtName=" + districtName +
      ", unitVariety=" + unitVariety +
      ", countVariety=" + countVariety +
      ", catalogRequestUuid=" + catalogRequestUuid +
      ", imageCount=" + imageCount +
      ", createTimestamp=" + createTimestamp +
      ", score=" + score +
      ", zoneMainName=" + zoneMainName +
      ", zoneSubName=" + zoneSubName +
      ", modifyTimestamp=" + modifyTimestamp +
      ", catalogTagsId=" + catalogTagsId +
      ", exchangeableRent=" + exchangeableRent +
      ", constructionStatus=" + constructionStatus +
      ", lifeState=" + lifeState +
      ", reservedReasonType=" + reservedReasonType +
      ", badge=" + badge +
      ", distance=" + distance +
      ", lng=" + lng +
      ", lat=" + lat +
      ")";
  }
}
