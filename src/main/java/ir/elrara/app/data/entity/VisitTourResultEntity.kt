/*
 * Holds a list of CatalogEntity items that Gson binds by name to the JSON key catalogs.
 */
package ir.elrara.app.data.entity

data class VisitTourResultEntity(
    val catalogs: List<CatalogEntity>
)
