/*
 * Holds the access token, token type and user that Gson maps from access_token, token_type and
 * address_user.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class ActivationEntity(
    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("token_type")
    val tokenType: String?,

    @SerializedName("address_user")
    val addressUser: UserEntity?
)
