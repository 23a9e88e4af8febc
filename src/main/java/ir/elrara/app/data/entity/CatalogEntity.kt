/*
 * Holds one catalog listing as Gson reads it from JSON. Each property takes its value from the key
 * in its SerializedName annotation, not from its Kotlin name. So a property can be renamed freely,
 * but editing an annotation string changes which JSON key is read. Prices, counts and coordinates
 * arrive as numbers. Timestamps and score are kept as unparsed strings. Tags arrive as a list of
 * integer ids.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not check Kotlin nullability. If the JSON lacks
 * "catalog_uuid" or "life_state", id or lifeState can still hold null at runtime despite their
 * non-null types. Every other field is nullable, so an absent key simply reads as null. Equality
 * and hashCode, generated for the data class, compare all fields, including the tag list.
 */
data class CatalogEntity(
    @SerializedName("catalog_uuid")
    val id: String,
    @SerializedName("catalog_type")
    val type: String?,
    @SerializedName("total_price")
    val price: Long?,
    @SerializedName("mortgage_amount")
    val mortgageAmount: Long?,
    @SerializedName("monthly_rent")
    val monthlyRent: Long?,
    @SerializedName("floor_qty")
    val floorQuantity: Int?,
    @SerializedName("unit_area_extent")
    val unitAreaExtent: Int?,
    @SerializedName("room_qty")
    val roomQuantity: Int?,
    @SerializedName("parking_qty")
    val parkingQuantity: Int?,
    @SerializedName("has_parking")
    val hasParking: Boolean?,
    @SerializedName("has_warehouse")
    val hasWarehouse: Boolean?,
    @SerializedName("property_age")
    val propertyAge: Int?,
    @SerializedName("has_internal_warehouse")
    val hasInternalWarehouse: Boolean?,
    @SerializedName("saloons_img")
    val saloonsImg: String?,
    @SerializedName("kitchens_img")
    val kitchensImg: String?,
    @SerializedName("rooms_img")
    val roomsImg: String?,
    @SerializedName("thumbnail_img")
    val thumbnailImg: String?,
    @SerializedName("district_name")
    val districtName: String?,
    @SerializedName("unit_variety")
    val unitVariety: String?,
    @SerializedName("count_variety")
    val countVariety: Int?,
    @SerializedName("catalog_request_uuid")
    val catalogRequestUuid: String?,
    @SerializedName("image_count")
    val imageCount: Int?,
    @SerializedName("create_timestamp")
    val createTimestamp: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("zone_main_name")
    val zoneMainName: String?,
    @SerializedName("zone_sub_name")
    val zoneSubName: String?,
    @SerializedName("modify_timestamp")
    val modifyTimestamp: String?,
    @SerializedName("catalog_tags_id")
    val catalogTagsId: List<Int>?,
    @SerializedName("exchangeable_rent")
    val exchangeableRent: Boolean?,
    @SerializedName("construction_status")
    val constructionStatus: String?,
    @SerializedName("life_state")
    val lifeState: String,
    @SerializedName("reserved_reason_type")
    val reservedReasonType: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("lat")
    val lat: Double?,
)
