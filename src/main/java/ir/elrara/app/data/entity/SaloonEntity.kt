/*
 * Holds one saloon's details as Gson reads them from JSON, with each property bound to its
 * snake_case key by SerializedName. Every field is nullable, so a key missing from the payload is
 * left null instead of failing.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Floor materials and views each have a main list plus a separate _other list, and terrace images
 * are kept apart from the general images.
 */
data class SaloonEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("floor_materials") val floorMaterials: List<String>?,
    @SerializedName("floor_materials_other") val floorMaterialsOther: List<String>?,
    @SerializedName("light_direction") val lightDirection: List<String>?,
    @SerializedName("views") val views: List<String>?,
    @SerializedName("views_other") val viewsOther: List<String>?,
    @SerializedName("window_type") val windowType: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("has_fireplace") val hasFireplace: Boolean?,
    @SerializedName("has_balcony") val hasBalcony: Boolean?,
    @SerializedName("has_medium_terrace") val hasMediumTerrace: Boolean?,
    @SerializedName("has_large_terrace") val hasLargeTerrace: Boolean?,
    @SerializedName("images") val images: List<ImageEntity>?,
    @SerializedName("terrace_images") val terraceImages: List<ImageEntity>?
)
