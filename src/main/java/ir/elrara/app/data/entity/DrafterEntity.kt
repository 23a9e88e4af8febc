/*
 * Gson-mapped drafter carrying only a nullable first name read from first_name.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

data class DrafterEntity(
    @SerializedName("first_name")
    val firstName: String?,
)
