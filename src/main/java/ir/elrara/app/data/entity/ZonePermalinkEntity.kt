/*
 * Gson maps the snake_case JSON keys of a zone record onto these fields. Every field is nullable,
 * so a missing key leaves it null rather than failing.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class ZonePermalinkEntity (
    @SerializedName("district_uuid") val districtUuid : String?,
    @SerializedName("sub_name") val subName: String?,
    @SerializedName("main_name") val mainName: String?,
    @SerializedName("district_name") val districtName: String?,
    @SerializedName("main_permalink") val mainPermalink: String?,
    @SerializedName("center_lat") val centerLat: Double?,
    @SerializedName("center_lng") val centerLng: Double?
)
