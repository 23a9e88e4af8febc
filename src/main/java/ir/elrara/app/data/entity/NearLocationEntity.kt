/*
 * Groups nearby places by category, each category a nullable list of LocationEntity that Gson
 * parses from the matching JSON key. The JSON keys are snake_case, such as bus_stops and
 * metro_stations, while the properties are camelCase, so each SerializedName does the mapping.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A category whose key is absent stays null rather than becoming an empty list, so callers must
 * handle both null and empty; every element carries LocationEntity's string coordinates.
 */
data class NearLocationEntity(
    @SerializedName("gyms") val gyms: List<LocationEntity>?,
    @SerializedName("cafes") val cafes: List<LocationEntity>?,
    @SerializedName("parks") val parks: List<LocationEntity>?,
    @SerializedName("hotels") val hotels: List<LocationEntity>?,
    @SerializedName("mosques") val mosques: List<LocationEntity>?,
    @SerializedName("schools") val schools: List<LocationEntity>?,
    @SerializedName("highways") val highways: List<LocationEntity>?,
    @SerializedName("parkings") val parkings: List<LocationEntity>?,
    @SerializedName("bus_stops") val busStops: List<LocationEntity>?,
    @SerializedName("hospitals") val hospitals: List<LocationEntity>?,
    @SerializedName("libraries") val libraries: List<LocationEntity>?,
    @SerializedName("bookstores") val bookstores: List<LocationEntity>?,
    @SerializedName("pharmacies") val pharmacies: List<LocationEntity>?,
    @SerializedName("restaurants") val restaurants: List<LocationEntity>?,
    @SerializedName("flower_shops") val flowerShops: List<LocationEntity>?,
    @SerializedName("metro_stations") val metroStations: List<LocationEntity>?,
    @SerializedName("shopping_malls") val shoppingMalls: List<LocationEntity>?
)
