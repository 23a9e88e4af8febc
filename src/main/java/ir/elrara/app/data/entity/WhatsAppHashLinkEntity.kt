/*
 * Carries one nullable string bound to the JSON key hash_link through its Gson annotation.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class WhatsAppHashLinkEntity(
    @SerializedName("hash_link")
    val hashLink: String?
)
