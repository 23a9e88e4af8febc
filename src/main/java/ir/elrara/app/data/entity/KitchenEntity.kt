/*
 * Holds one kitchen record as Gson reads it from JSON or writes it back. Each property is bound to
 * its JSON key by @SerializedName, so Kotlin names can change freely while the quoted keys must
 * match the server exactly, including the mixed-case "washingMachine_place". Every property is
 * nullable, so a key missing from the JSON leaves its property null. The two image lists are
 * parsed element by element into ImageEntity objects.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Most appliances use three fields: a *_place flag, a has_* flag, then brand text, with gas and
 * surface gas adding a size string. Read each field on its own, because nothing here ties a brand
 * to its has_* flag being true. As a data class, equals, hashCode and copy cover every constructor
 * property, so two records with equal fields compare equal.
 */
data class KitchenEntity(
        @SerializedName("id") val id: String?,
        @SerializedName("floor_materials") val floorMaterials: List<String>?,
        @SerializedName("floor_materials_other") val floorMaterialsOther: List<String>?,
        @SerializedName("light_direction") val lightDirection: List<String>?,
        @SerializedName("has_cabinet") val hasCabinet: Boolean?,
        @SerializedName("cabinet_materials") val cabinetMaterials: List<String>?,
        @SerializedName("cabinet_materials_other") val cabinetMaterialsOther: List<String>?,

        @SerializedName("furnish_type") val furnishType: String?,

        @SerializedName("washingMachine_place") val washingMachinePlace: Boolean?,
        @SerializedName("has_washing_machine") val hasWashingMachine: Boolean?,
        @SerializedName("washing_machine_brand") val washingMachineBrand: String?,

        @SerializedName("dishwasher_place") val dishwasherPlace: Boolean?,
        @SerializedName("has_dishwasher") val hasDishwasher: Boolean?,
        @SerializedName("dishwasher_brand") val dishwasherBrand: String?,

        @SerializedName("gas_place") val gasPlace: Boolean?,
        @SerializedName("has_gas") val hasGas: Boolean?,
        @SerializedName("gas_size") val gasSize: String?,
        @SerializedName("gas_brand") val gasBrand: String?,

        @SerializedName("has_surface_gas") val hasSurfaceGas: Boolean?,
        @SerializedName("surface_gas_size") val surfaceGasSize: String?,
        @SerializedName("surface_gas_brand") val surfaceGasBrand: String?,

        @SerializedName("hood_place") val hoodPlace: Boolean?,
        @SerializedName("has_hood") val hasHood: Boolean?,
        @SerializedName("hood_brand") val hoodBrand: String?,

        @SerializedName("oven_place") val ovenPlace: Boolean?,
        @SerializedName("has_oven") val hasOven: Boolean?,
        @SerializedName("oven_brand") val ovenBrand: String?,

        @SerializedName("has_refrigerator") val hasRefrigerator: Boolean?,
        @SerializedName("refrigerator_brand") val refrigeratorBrand: String?,

        @SerializedName("is_matbakh") val isMatbakh: Boolean?,

        @SerializedName("terrace_images") val terraceImages: List<ImageEntity>?,
        @SerializedName("images") val images: List<ImageEntity>?,

        @SerializedName("has_balcony") val hasBalcony: Boolean?,
        @SerializedName("has_medium_terrace") val hasMediumTerrace: Boolean?,
        @SerializedName("has_large_terrace") val hasLargeTerrace: Boolean?,

        @SerializedName("remark") val remark: String?
)
