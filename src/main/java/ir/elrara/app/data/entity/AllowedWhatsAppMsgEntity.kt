/*
 * Carries one nullable flag that Gson maps from the JSON field allowed_whatsapp_msg.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class AllowedWhatsAppMsgEntity(
    @SerializedName("allowed_whatsapp_msg")
    val allowedWhatsAppMsg: Boolean?
)
