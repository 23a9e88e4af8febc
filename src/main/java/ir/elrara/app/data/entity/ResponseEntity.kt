/*
 * A generic reply shape whose JSON keys equal the property names, with data left untyped.
 */
package ir.elrara.app.data.entity

data class ResponseEntity(
    val code: Int?,
    val message: String?,
    val data: Any?
)
