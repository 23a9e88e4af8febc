/*
 * Gson wrapper whose "data" key holds the nullable CatalogDetailsEntity.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogDetailsEntityResponse(
    @SerializedName("data")
    val catalogDetailsEntity: CatalogDetailsEntity?
)
