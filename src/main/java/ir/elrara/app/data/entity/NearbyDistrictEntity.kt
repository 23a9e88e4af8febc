/*
 * Gson model of a nearby district: name, center point, permalinks, id (read from district_uuid)
 * and catalog count; every field is nullable, so absent keys leave null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class NearbyDistrictEntity (
    @SerializedName("main_name") val mainName:String?,
    @SerializedName("center_lng") val centerLng:Double?,
    @SerializedName("center_lat") val centerLat:Double?,
    @SerializedName("main_permalink") val mainPermalink:String?,
    @SerializedName("zone_permalink") val zonePermalink:String?,
    @SerializedName("district_uuid") val districtId:String?,
    @SerializedName("catalog_count") val catalogCount:Int?
)
