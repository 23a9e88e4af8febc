/*
 * Carries one nullable flag bound to the JSON key has_visit; a missing key leaves it null.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class VerifiedEntity(
    @SerializedName("has_visit")
    val hasVisit: Boolean?
)
