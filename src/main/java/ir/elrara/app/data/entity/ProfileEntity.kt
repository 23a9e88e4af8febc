/*
 * Holds a user profile as Gson reads or writes it, with each property bound to a snake_case JSON
 * key through its SerializedName annotation.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null, and
 * customer_move_timestamp is kept as an unparsed string.
 */
data class ProfileEntity(
    @SerializedName("profile_verified")
    val profileVerified: Boolean?,
    @SerializedName("address_user_uuid")
    val addressUserUuid: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("customer_move_timestamp")
    val customerMoveTimestamp: String?,
    @SerializedName("marital_status")
    val maritalStatus: String?,
    @SerializedName("having_pet")
    val havingPet: Boolean?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("job")
    val job: String?,
    @SerializedName("children_count")
    val childrenCount: Int?,
    @SerializedName("privacy_policy")
    val privacyPolicy: Boolean?
)
