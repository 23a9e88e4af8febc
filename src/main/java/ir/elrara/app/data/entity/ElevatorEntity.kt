/*
 * Holds a single nullable capacity value, kept as a string.
 */
package ir.elrara.app.data.entity

data class ElevatorEntity(
    val capacity: String?,
)
