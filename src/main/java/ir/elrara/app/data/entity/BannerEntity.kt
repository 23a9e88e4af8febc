/*
 * Describes a banner mapped by Gson from image_url, position and target_url; only position is
 * non-nullable.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class BannerEntity(
    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("position")
    val position: String,

    @SerializedName("target_url")
    val targetUrl: String?
)
