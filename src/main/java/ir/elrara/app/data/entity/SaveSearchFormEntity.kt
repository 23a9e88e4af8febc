/*
 * Carries a search to save: its SearchDataEntity plus notify and source settings, mapped to JSON
 * keys by Gson.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class SaveSearchFormEntity(
    @SerializedName("search_data") val searchData: SearchDataEntity?,
    @SerializedName("notify_type") val notifyType: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("saved_search_uuid") val savedSearchUuid: String?,
    @SerializedName("notify_path") val notifyPath: String?
)
