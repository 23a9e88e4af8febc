/*
 * Gson model for a contact's phone number and name, both nullable.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class ContactEntity(
    @SerializedName("contact_tel") val tel: String?,
    @SerializedName("contact_name") val name: String?
)
