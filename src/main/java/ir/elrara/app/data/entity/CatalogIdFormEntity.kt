/*
 * Gson-mapped form body carrying one nullable catalog UUID under "catalog_uuid".
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogIdFormEntity(
    @SerializedName("catalog_uuid") val id: String?
)
