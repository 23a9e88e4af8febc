package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * code is read as a number (Gson also takes it from a numeric string), like in DealRequestResponseEntity.
 */
data class ErrorResponseEntity(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?,
)
