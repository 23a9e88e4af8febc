/*
 * Gson reads one image from JSON: a file identifier and URLs for three sizes.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class ImageEntity(
    @SerializedName("url_max") val urlMax: String?,
    @SerializedName("file_uuid") val fileUuid: String?,
    @SerializedName("url_small") val urlSmall: String?,
    @SerializedName("url_medium") val urlMedium: String?)
