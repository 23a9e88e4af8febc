package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Here code is a String, unlike the Int code in DealRequestResponseEntity.
 */
data class ErrorResponseEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?,
)
