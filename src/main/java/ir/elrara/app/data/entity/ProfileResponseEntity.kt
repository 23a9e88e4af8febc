/*
 * Reads a ProfileEntity from the JSON key data, which stays null when that key is absent.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileResponseEntity(
    @SerializedName("data")
    val profileEntity: ProfileEntity?
)
