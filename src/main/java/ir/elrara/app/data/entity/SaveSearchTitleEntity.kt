/*
 * Gson maps three JSON keys of the same names onto these nullable title strings.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class SaveSearchTitleEntity(
    @SerializedName("districtTitle") val districtTitle: String?,
    @SerializedName("priceTitle") val priceTitle: String?,
    @SerializedName("featureTitle") val featureTitle: String?
)
