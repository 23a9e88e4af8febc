/*
 * Models an API reply as either Success, with optional data and a meta map, or Error, with a list
 * of error entries.
 */
package ir.elrara.app.data.entity

import com.google.gson.annotations.SerializedName

sealed class ApiResponse<out T> {

    /**
     * Gson fills data and meta from the fields data and meta; both may be null.
     */
    data class Success<out T>(
        @SerializedName("data")
        val data: T?,

        @SerializedName("meta")
        val meta: HashMap<String, Any>?
    ): ApiResponse<T>()

    data class Error(
        @SerializedName("errors")
        val errors: List<ErrorResponseEntity>
    ): ApiResponse<Any>()
}
