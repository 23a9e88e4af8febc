/*
 * Map point with non-null latitude and longitude, plus a nullable radius read from the r key.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class PointEntity (
    @SerializedName("latitude") val latitude:Double,
    @SerializedName("longitude") val longitude:Double,
    @SerializedName("r") val radius:Int?
)
