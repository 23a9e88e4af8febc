/*
 * Carries profile fields under the same JSON keys as ProfileEntity, but adds profile_approval and
 * leaves out profile_verified and address_user_uuid.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, and by default Gson leaves null properties out of its output, so
 * unset fields drop their keys.
 */
data class ProfileFromEntity(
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
    @SerializedName("job")
    val job: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("children_count")
    val childrenCount: Int?,
    @SerializedName("profile_approval")
    val profileApproval: Boolean?,
    @SerializedName("privacy_policy")
    val privacyPolicy: Boolean?
)
