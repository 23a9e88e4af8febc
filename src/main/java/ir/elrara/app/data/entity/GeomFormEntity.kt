/*
 * Outer form that nests the geometry under the geom key, giving geom.geoIntersects.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class GeomFormEntity(
    @SerializedName("geom")
    val geom: GeomEntity
)
