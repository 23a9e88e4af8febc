/*
 * Holds one restroom record that Gson builds from JSON, with each property bound by
 * @SerializedName to its snake_case key. Every property is nullable, so an absent key or a JSON
 * null leaves that property null. Images are nested ImageEntity objects.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances are equal only when every property matches, and lists are
 * compared element by element.
 */
data class RestroomEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("door_materials")
    val doorMaterials: List<String>?,
    @SerializedName("door_materials_other")
    val doorMaterialsOther: List<String>?,
    @SerializedName("has_irani_toilet")
    val hasIraniToilet: Boolean?,
    @SerializedName("has_farangi_toilet")
    val hasFarangiToilet: Boolean?,
    @SerializedName("has_douche")
    val hasDouche: Boolean?,
    @SerializedName("has_douche_room")
    val hasDoucheRoom: Boolean?,
    @SerializedName("has_tub")
    val hasTub: Boolean?,
    @SerializedName("has_hot_tub")
    val hasHotTub: Boolean?,
    @SerializedName("service_brand")
    val serviceBrand: String?,
    @SerializedName("tap_brand")
    val tapBrand: String?,
    @SerializedName("images")
    val images: List<ImageEntity>?,
    @SerializedName("remark")
    val remark: String?
)
