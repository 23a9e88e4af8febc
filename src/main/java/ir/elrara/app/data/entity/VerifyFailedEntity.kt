/*
 * With no annotations, Gson matches these four fields to JSON keys by their Kotlin names.
 */
package ir.elrara.app.data.entity

data class VerifyFailedEntity(
    val code: String?,
    val key: String?,
    val message: String?,
    val status: Int?
)
