/*
 * Holds three nullable strings bound to snake_case JSON keys; the property customerCatalogUUid
 * maps to customer_catalog_uuid.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class VisitFormEntity(
    @SerializedName("customer_catalog_uuid")
    val customerCatalogUUid: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("status_reason")
    val statusReason: String?
)
