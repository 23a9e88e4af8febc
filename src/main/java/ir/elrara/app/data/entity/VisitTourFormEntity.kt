/*
 * Holds a single catalog_uuid, a mobile_number and a catalog_uuids list, all nullable, so the
 * single uuid or the list can each be left null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class VisitTourFormEntity(
    @SerializedName("catalog_uuid")
    val catalogUuid: String?,
    @SerializedName("mobile_number")
    val mobileNumber: String?,
    @SerializedName("catalog_uuids")
    val catalogUuids: List<String>?
)
