/*
 * Adapts a catalog-details data source to CatalogDetailsApi by handing result a request that
 * builds a data source from the factory and a mapper to CatalogDetails.
 */
package ir.elrara.app.data.api.repository

import app.api.CatalogDetailsApi
import app.model.CatalogDetails
import app.model.Result
import ir.elrara.app.data.api.datasource.CatalogDetailsDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.CatalogDetailsEntityDataMapperKt.toCatalogDetails
import kotlinx.coroutines.flow.Flow

class CloudCatalogDetailsRepositoryImpl(private val catalogDetailsDataSourceFactory: CatalogDetailsDataSourceFactory) :
    CatalogDetailsApi {

    override fun getCatalogDetails(token: String, catalogId: String): Flow<Result<CatalogDetails>> {
        // A null response stays null instead of reaching toCatalogDetails.
        return result(
            { catalogDetailsDataSourceFactory.create().getCatalogDetails(token, catalogId) },
            { it?.let { toCatalogDetails(it) } })
    }
}
