/*
 * Wraps one geometry under the JSON key geoIntersects.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class GeomEntity(
    @SerializedName("geoIntersects")
    val geoIntersects: GeoIntersectsEntity
)
