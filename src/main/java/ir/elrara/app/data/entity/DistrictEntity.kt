/*
 * Gson-mapped district record whose equality and hashing rest only on the UUID.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class DistrictEntity(
    @SerializedName("district_uuid")
    var districtUuid: String,
    @SerializedName("district_name")
    var districtName: String?,
    @SerializedName("sub_name")
    var subName: String?,
    @SerializedName("main_name")
    var mainName: String?,
    @SerializedName("main_permalink")
    var mainPermalink: String?,
    @SerializedName("center_lat")
    val centerLat: Double?,
    @SerializedName("center_lng")
    val centerLng: Double?,
) {
    // Two districts are equal when their UUIDs match.
    override fun equals(other: Any?): Boolean {
        if (other is DistrictEntity) {
            return districtUuid == other.districtUuid
        }
        // Any other type reaches Any.equals, an identity check, which is false here.
        return super.equals(other)
    }

    /**
     * Hashing only the UUID keeps sets and maps consistent with equals, so entries that share a
     * UUID collapse into one.
     */
    override fun hashCode(): Int = districtUuid.hashCode()
}
