/*
 * Wraps the list of districts that Gson reads from the JSON data array.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class DistrictsEntity(
    @SerializedName("data")
    val districts: List<DistrictEntity>
)
