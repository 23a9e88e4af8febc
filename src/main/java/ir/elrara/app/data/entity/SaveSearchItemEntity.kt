/*
 * Describes one saved search as Gson reads it from JSON: the stored SearchDataEntity, its title,
 * notify settings, result counts, search links and timestamps.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Timestamps are typed as java.util.Date, so Gson turns them from JSON into Date values using the
 * date handling it is set up with. Every field is nullable, so absent keys stay null.
 */
data class SaveSearchItemEntity(
    @SerializedName("saved_search_uuid") val savedSearchUuid: String?,
    @SerializedName("address_user_uuid") val addressUserUuid: String?,
    @SerializedName("search_data") val searchData: SearchDataEntity?,
    @SerializedName("search_time") val searchTime: Date?,
    @SerializedName("create_timestamp") val createTimestamp: Date?,
    @SerializedName("delete_timestamp") val deleteTimestamp: Date?,
    @SerializedName("modify_timestamp") val modifyTimestamp: Date?,
    @SerializedName("title") val title: SaveSearchTitleEntity?,
    @SerializedName("should_notify") val shouldNotify: Boolean?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("last_count_timestamp") val lastCountTimestamp: Date?,
    @SerializedName("notify_type") val notifyType: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("search_url") val searchUrl: String?,
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("notify_path") val notifyPath: String?,
    @SerializedName("today_search_url") val todaySearchUrl: String?
)
