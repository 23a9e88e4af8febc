/*
 * Holds one set of property search filters that Gson reads from or writes to JSON. Each
 * @SerializedName string is the JSON key, so a Kotlin property can be renamed freely, but editing
 * the string breaks the mapping. Several properties already differ from their keys, such as
 * geomEntity for "geom" and minBuildingAge for "property_age_min".
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key that is absent from the JSON stays null instead of failing.
 * Min and max pairs bound ranges for rooms, price, area, mortgage, rent and age, and either end
 * may be null on its own. Nothing here checks that min is not above max. How createTimestamp is
 * parsed depends on the Date handling of whichever Gson instance is used.
 */
data class SearchDataEntity(
    @SerializedName("catalog_type")
    val catalogType: String?,
    @SerializedName("zone_permalink")
    val zonePermalinks: List<ZonePermalinkEntity>?,
    @SerializedName("room_qty_min")
    val roomQtyMin: Int?,
    @SerializedName("room_qty_max")
    val roomQtyMax: Int?,
    @SerializedName("total_price_min")
    val totalPriceMin: Long?,
    @SerializedName("total_price_max")
    val totalPriceMax: Long?,
    @SerializedName("unit_area_extent_min")
    val unitAreaExtentMin: Int?,
    @SerializedName("unit_area_extent_max")
    val unitAreaExtentMax: Int?,
    @SerializedName("mortgage_amount_min")
    val mortgageAmountMin: Long?,
    @SerializedName("mortgage_amount_max")
    val mortgageAmountMax: Long?,
    @SerializedName("monthly_rent_min")
    val monthlyRentMin: Long?,
    @SerializedName("monthly_rent_max")
    val monthlyRentMax: Long?,
    @SerializedName("building_per_floor_unit_count")
    val buildingPerFloorUnitCount: Int?,
    @SerializedName("has_parking")
    val hasParking: Boolean?,
    @SerializedName("has_warehouse")
    val hasWarehouse: Boolean?,
    @SerializedName("unit_is_brand_new")
    val unitIsBrandNew: Boolean?,
    @SerializedName("has_elevator")
    val hasElevator: Boolean?,
    @SerializedName("has_balcony")
    val hasBalcony: Boolean?,
    @SerializedName("is_empty")
    val isEmpty: Boolean?,
    @SerializedName("unmarried_rentable")
    val unmarriedRentable: Boolean?,
    @SerializedName("exchangeable_rent")
    val exchangeableRent: Boolean?,
    @SerializedName("has_farangi_toilet")
    val hasFarangiToilet: Boolean?,
    @SerializedName("has_surface_gas")
    val hasSurfaceGas: Boolean?,
    @SerializedName("elevator_or_low_floor")
    val elevatorOrLowFloor: Boolean?,
    @SerializedName("preferred_direction")
    val preferredDirection: String?,
    @SerializedName("create_timestamp")
    val createTimestamp: Date?,
    @SerializedName("geom")
    val geomEntity: GeomEntity?,
    @SerializedName("property_age_min")
    val minBuildingAge: Int?,
    @SerializedName("property_age_max")
    val maxBuildingAge: Int?,
    @SerializedName("pet_allowed")
    val petAllowed: Boolean?,
    @SerializedName("show_less_amount_price")
    val showLessAmountPrice: Boolean?,
    @SerializedName("not_show_more_amount_price")
    val notShowMoreAmountPrice: Boolean?,
)
