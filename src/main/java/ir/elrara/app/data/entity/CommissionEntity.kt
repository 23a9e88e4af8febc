/*
 * Gson model with tenant and landlord commission amounts as non-null Doubles, plus an optional
 * description.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class CommissionEntity(
    @SerializedName("tenant")
    val tenant: Double,
    @SerializedName("landlord")
    val landlord: Double,
    @SerializedName("description")
    val description: String?
)
