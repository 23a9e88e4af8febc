/*
 * Pairs a point with a dummy point, and either one may be null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class GeoPositionsEntity(
    @SerializedName("point")
    val point: PointEntity?,
    @SerializedName("dummy_point")
    val dummyPoint: PointEntity?
)
