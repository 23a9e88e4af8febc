/*
 * Pairs a nullable integer code with a nullable message, bound to the JSON keys code and message.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class VisitStatusEntity(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
