/*
 * Holds one customer catalog record as a Gson-mapped data class. Each property reads the JSON key
 * named in its SerializedName annotation, so renaming a Kotlin property does no harm, but changing
 * an annotation string changes which key is read and written.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these fields by reflection without running Kotlin's null checks, so a property typed
 * as non-null, such as status or createTimestamp, is only non-null when the payload actually
 * carries that key. Date fields are parsed with whatever date format the Gson instance is set up
 * with. As a data class, equality covers every property, so two records that differ only in
 * modifyTimestamp or noAnswerCount compare unequal. The money amounts are Long rather than Int.
 */
data class CustomerCatalogEntity(
    @SerializedName("customer_catalog_uuid")
    val id: String,

    @SerializedName("catalog_uuid")
    val catalogUuid: String,

    @SerializedName("address_user_uuid")
    val addressUserUuid: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("source")
    val source: String?,

    @SerializedName("event_taking_place_timestamp")
    val eventTakingPlaceTimestamp: Date?,

    @SerializedName("creator_uuid")
    val creatorUuid: String?,

    @SerializedName("status_reason")
    val statusReason: String?,

    @SerializedName("create_timestamp")
    val createTimestamp: Date,

    @SerializedName("delete_timestamp")
    val deleteTimestamp: Date?,

    @SerializedName("modify_timestamp")
    val modifyTimestamp: Date?,

    @SerializedName("modifier_uuid")
    val modifierUuid: String?,

    @SerializedName("parent_customer_catalog_uuid")
    val parentCustomerCatalogUuid: String?,

    @SerializedName("cta_type")
    val ctaType: String?,

    @SerializedName("no_answer_count")
    val noAnswerCount: Int?,

    @SerializedName("call_later_count")
    val callLaterCount: Int?,

    @SerializedName("followup_from")
    val followupFrom: String?,

    @SerializedName("remind_timestamp")
    val remindTimestamp: Date?,

    @SerializedName("cancel_timestamp")
    val cancelTimestamp: Date?,

    @SerializedName("followed_up")
    val followedUp: Boolean,

    // متراژ
    @SerializedName("unit_area_extent")
    val unitAreaExtent: Int?,

    @SerializedName("room_qty")
    val roomQty: Int?,

    @SerializedName("district_name")
    val districtName: String?,

    // مبلغ رهن
    @SerializedName("mortgage_amount")
    val mortgageAmount:Long?,

    //مبلغ اجاره
    @SerializedName("monthly_rent")
    val monthlyRent: Long?,

    // آدرس
    @SerializedName("address")
    val address: String?,

    @SerializedName("final_path")
    val finalPath: String?,

    @SerializedName("thumbnail_img")
    val thumbnailImg: String?,

    @SerializedName("rooms_img")
    val roomsImg: String?,

    @SerializedName("saloons_img")
    val saloonsImg: String?,

    @SerializedName("kitchens_img")
    val kitchensImg: String?,

    @SerializedName("tracking_code")
    val trackingCode: String?,

    //موقعیت جغرافیایی
    @SerializedName("geo_positions")
    val geoPositions: GeoPositionsEntity?,

    @SerializedName("life_state")
    val lifeState: String,

    @SerializedName("reserved_reason_type")
    val reservedReasonType: String?,
)
