/*
 * Holds two nullable string lists, bound by name to the JSON keys scheduled and cancelled.
 */
package ir.elrara.app.data.entity

data class VisitsStatusEntity(
    val scheduled: List<String>?,
    val cancelled: List<String>?
)
