/*
 * Gson model pairing a nullable status code with a message.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationStatusEntity (
    @SerializedName("code") val code:Int?,
    @SerializedName("message") val message:String?
)
