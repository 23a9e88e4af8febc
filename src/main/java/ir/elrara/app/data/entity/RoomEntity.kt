/*
 * Holds one room's description as parsed from or written to JSON by Gson, with each property bound
 * through SerializedName to its snake_case key. Every property is nullable, so an absent or null
 * key in the payload becomes null here rather than a default value. Materials, light direction and
 * views are string lists, fixtures and terraces are Boolean flags, and photos are lists of
 * ImageEntity.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Callers must guard two levels of null: the images, terraceImages, views and viewsOther lists may
 * be null, and so may each element inside them. Each material or view list has a separate
 * counterpart with the _other suffix, and nothing here combines the two. As a data class, equals
 * compares the lists element by element.
 */
data class RoomEntity(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "floor_materials")
    val floorMaterials: List<String>?,
    @SerializedName(value = "floor_materials_other")
    val floorMaterialsOther: List<String>?,
    @SerializedName(value = "light_direction")
    val lightDirection: List<String>?,
    @SerializedName(value = "door_materials")
    val doorMaterials: List<String>?,
    @SerializedName(value = "door_materials_other")
    val doorMaterialsOther: List<String>?,
    @SerializedName(value = "has_balcony")
    val hasBalcony: Boolean?,
    @SerializedName(value = "has_medium_terrace")
    val hasMediumTerrace: Boolean?,
    @SerializedName(value = "has_large_terrace")
    val hasLargeTerrace: Boolean?,
    @SerializedName(value = "has_embedded_drawer")
    val hasEmbeddedDrawer: Boolean?,
    @SerializedName(value = "is_master")
    val isMaster: Boolean?,
    @SerializedName(value = "restroom_door_materials")
    val restroomDoorMaterials: List<String>?,
    @SerializedName(value = "restroom_door_materials_other")
    val restroomDoorMaterialsOther: List<String>?,
    @SerializedName(value = "has_irani_toilet")
    val hasIraniToilet: Boolean?,
    @SerializedName(value = "has_farangi_toilet")
    val hasFarangiToilet: Boolean?,
    @SerializedName(value = "has_douche")
    val hasDouche: Boolean?,
    @SerializedName(value = "has_douche_room")
    val hasDoucheRoom: Boolean?,
    @SerializedName(value = "has_tub")
    val hasTub: Boolean?,
    @SerializedName(value = "has_hot_tub")
    val hasHotTub: Boolean?,
    @SerializedName(value = "terrace_images")
    val terraceImages: List<ImageEntity?>?,
    @SerializedName(value = "images")
    val images: List<ImageEntity?>?,
    @SerializedName(value = "views")
    val views: List<String?>?,
    @SerializedName(value = "views_other")
    val viewsOther: List<String?>?,
    @SerializedName(value = "wall_wardrobe")
    val wallWardrobe: Boolean?,
    @SerializedName(value = "remark")
    val remark: String?
)
