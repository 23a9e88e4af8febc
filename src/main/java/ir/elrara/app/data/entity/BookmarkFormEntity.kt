/*
 * Holds an optional list of catalog id entries plus optional type and source strings.
 */
package ir.elrara.app.data.entity

data class BookmarkFormEntity(
    val catalogs: List<CatalogIdFormEntity>?,

    val type: String?,

    val source: String?
)
