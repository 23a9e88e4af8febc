/*
 * Gson fills this record from the JSON keys type, title, description, url and count.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The properties are var rather than val, so fields can be reassigned after parsing.
 */
data class HotDistrictEntity(
    @SerializedName("type") var type: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("count") var count: Int?
)
