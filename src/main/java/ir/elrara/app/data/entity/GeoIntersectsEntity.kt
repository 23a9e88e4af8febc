/*
 * Geometry holding a type string and a list of coordinate lists, each made of Doubles.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class GeoIntersectsEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<List<Double>>
)
