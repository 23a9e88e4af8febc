/*
 * Gson model of a building's surroundings and exterior: alley length, neighborhood use, tree,
 * garden and block flags, directions, verge, building type, materials, architecture types, images
 * and a remark. Every field is nullable, so a reply lacking any key still parses.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Choice groups come in pairs: exterior_materials and arch_types each have a parallel _other list,
 * and neighborhood_application has an _other string.
 */
data class OutsideInfoEntity(
    @SerializedName("alley_length") val alleyLength:Int?,
    @SerializedName("neighborhood_application") val neighborhoodApplication:String?,
    @SerializedName("neighborhood_application_other") val neighborhoodApplicationOther:String?,
    @SerializedName("has_tree") val hasTree:Boolean?,
    @SerializedName("building_directions") val buildingDirections:String?,
    @SerializedName("building_verge") val buildingVerge:String?,
    @SerializedName("building_type") val buildingType:String?,
    @SerializedName("has_garden") val hasGarden:Boolean?,
    @SerializedName("has_blocks") val hasBlocks:Boolean?,
    @SerializedName("exterior_materials") val exteriorMaterials:List<String>?,
    @SerializedName("exterior_materials_other") val exteriorMaterialsOther:List<String>?,
    @SerializedName("arch_types") val archTypes:List<String>?,
    @SerializedName("arch_types_other") val archTypesOther:List<String>?,
    @SerializedName("images") val images:List<ImageEntity>?,
    @SerializedName("remark") val remark:String?
)
