/*
 * Gson maps one place from JSON: its coordinates, title, distance and duration.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * lat and lng arrive as strings and need parsing before numeric use, while distance and duration
 * are doubles.
 */
data class LocationEntity(
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("duration") val duration: Double?
)
