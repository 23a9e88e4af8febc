/*
 * Holds a unit's outside details for Gson, which maps each snake_case JSON key onto a nullable
 * field.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class UnitOutsideInfoEntity(
    @SerializedName("door_type") val doorType: String?,
    @SerializedName("has_guard") val hasGuard: Boolean?,
    @SerializedName("building_per_floor_unit_count") val buildingPerFloorUnitCount: Int?,
)
