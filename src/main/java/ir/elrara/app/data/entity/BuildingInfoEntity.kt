/*
 * Holds one building's details as parsed from JSON by Gson: storage and lobby sizes, elevators,
 * monthly charge, amenity flags, parking counts, skeleton and social types, and images. Each
 * property takes its value from the snake_case key named in its SerializedName annotation, so a
 * Kotlin property can be renamed freely but changing an annotation string stops that key from
 * being read. Every property except images is nullable, so consumers must handle null wherever a
 * key is absent or sent as null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all constructor properties, so instances
 * compare equal only when every field, nested lists included, matches; sizes stay strings, keeping
 * any unit or number format exactly as received.
 */
data class BuildingInfoEntity(
    @SerializedName("warehouse_size")
    val warehouseSize: String?,
    @SerializedName("internal_warehouse_size")
    val internalWarehouseSize: String?,

    @SerializedName("elevator_qty")
    val elevatorQty: Int?,
    @SerializedName("elevators")
    val elevators: List<ElevatorEntity>?,

    @SerializedName("monthly_charge_amount")
    val monthlyChargeAmount: Long?,
    @SerializedName("lobby_size")
    val lobbySize: String?,
    @SerializedName("has_lobbyman")
    val hasLobbyman: Boolean?,
    @SerializedName("has_janitor")
    val hasJanitor: Boolean?,
    @SerializedName("has_cctv")
    val hasCctv: Boolean?,
    @SerializedName("commonplaces_situation")
    val commonplacesSituation: String?,
    @SerializedName("has_roof_garden")
    val hasRoofGarden: Boolean?,
    @SerializedName("has_yard")
    val hasYard: Boolean?,
    @SerializedName("yard_is_landscaped")
    val yardIsLandscaped: Boolean?,
    @SerializedName("yard_has_tree")
    val yardHasTree: Boolean?,
    @SerializedName("has_gym")
    val hasGym: Boolean?,
    @SerializedName("has_pool")
    val hasPool: Boolean?,
    @SerializedName("pool_size")
    val poolSize: String?,
    @SerializedName("has_sauna")
    val hasSauna: Boolean?,
    @SerializedName("has_dry_sauna")
    val hasDrySauna: Boolean?,
    @SerializedName("has_hot_tub")
    val hasHotTub: Boolean?,
    @SerializedName("has_event_room")
    val hasEventRoom: Boolean?,
    @SerializedName("event_room_is_furnished")
    val eventRoomIsFurnished: Boolean?,
    @SerializedName("has_social_gathering_room")
    val hasSocialGatheringRoom: Boolean?,
    @SerializedName("social_gathering_room_is_furnished")
    val socialGatheringRoomIsFurnished: Boolean?,
    @SerializedName("main_parking_qty")
    val mainParkingQty: Int?,
    @SerializedName("annoying_parking_qty")
    val annoyingParkingQty: Int?,
    @SerializedName("guest_parking_qty")
    val guestParkingQty: Int?,
    @SerializedName("parking_floor")
    val parkingFloor: Int?,
    @SerializedName("skeleton_type")
    val skeletonType: String?,
    @SerializedName("social_types")
    val socialTypes: List<String>?,
    @SerializedName("has_central_antenna")
    val hasCentralAntenna: Boolean?,
    @SerializedName("images")
    val images: List<ImageEntity>
)
