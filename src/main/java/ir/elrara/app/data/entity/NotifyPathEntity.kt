/*
 * Gson model of a notify path plus the allowed_whatsapp_msg flag, both nullable.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class NotifyPathEntity(
    @SerializedName("notify_path")
    val notifyPath: String?,
    @SerializedName("allowed_whatsapp_msg")
    val allowedWhatsAppMsg: Boolean?
)
