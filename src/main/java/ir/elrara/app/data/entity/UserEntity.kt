/*
 * Maps four nullable strings to the snake_case JSON keys named in their Gson annotations, so a key
 * absent from the JSON leaves its field null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("address_user_uuid")
    val addressUserUuid: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?
)
