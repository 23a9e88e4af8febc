/*
 * Wraps a VerifiedEntity under the JSON key data, which is null when that key is absent.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class VerifiedResponseEntity(
    @SerializedName("data")
    val data: VerifiedEntity?
)
