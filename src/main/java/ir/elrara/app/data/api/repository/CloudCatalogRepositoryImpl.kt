/*
 * Serves catalog lists for CatalogApi through three requests: paged search, search by geometry and
 * similar catalogs. Each one is wrapped in result. Its request lambda gets a data source from the
 * factory, and toCatalogList maps every response, so all three return the same
 * Flow<Result<List<CatalogItem>>> shape.
 */
package ir.elrara.app.data.api.repository

import app.api.CatalogApi
import app.model.CatalogItem
import app.model.GeomForm
import app.model.Result
import ir.elrara.app.data.api.datasource.CatalogDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.CatalogEntityDataMapperKt.toCatalogList
import ir.elrara.app.data.mapper.GeomEntityDataMapperKt.toGeomFormEntity
import kotlinx.coroutines.flow.Flow

class CloudCatalogRepositoryImpl(private val catalogDataSourceFactory: CatalogDataSourceFactory) :
    CatalogApi {

    override fun getCatalog(
        queryMap: HashMap<String, Any>,
        from: Int,
        limit: Int,
        mainPermalinks: List<String>?
    ): Flow<Result<List<CatalogItem>>> {
        // queryMap, from, limit and mainPermalinks are passed to getCatalogs unchanged, with no
        // checks here.
        return result({
            catalogDataSourceFactory.create()
                .getCatalogs(queryMap, from, limit, mainPermalinks)
        }, { state ->
            toCatalogList(state)
        })
    }

    override fun getCatalogByLocation(
        geom: GeomForm,
        queryMap: HashMap<String, Any?>
    ): Flow<Result<List<CatalogItem>>> {
        // The geometry is converted once, before the request is started
        val geomFormEntity = toGeomFormEntity(geom)
        // The converted geometry is captured by the lambda, so later runs reuse the same entity.
        return result({
            catalogDataSourceFactory.create().getCatalogsByLocation(geomFormEntity, queryMap)
        }, { toCatalogList(it) })
    }

    override fun getSimilarCatalogs(
        token: String,
        catalogId: String
    ): Flow<Result<List<CatalogItem>>> {
        // Unlike the single-item repositories, this mapper calls toCatalogList with no null check.
        return result({
            catalogDataSourceFactory.create().getSimilarCatalog(token, catalogId)
        }, { toCatalogList(it) })
    }
}
