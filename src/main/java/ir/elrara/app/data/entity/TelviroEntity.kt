/*
 * Holds one nullable event type that Gson maps from the JSON field event_type.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class TelviroEntity(
    @SerializedName("event_type")
    val eventType: String?
)
