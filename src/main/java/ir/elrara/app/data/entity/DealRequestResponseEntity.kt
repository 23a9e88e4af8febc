/*
 * Gson target for a deal request reply, holding a code and a message.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class DealRequestResponseEntity(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
