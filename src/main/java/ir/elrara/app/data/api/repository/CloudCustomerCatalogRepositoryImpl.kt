/*
 * Serves customer catalogs, visits, visit status and visit schedules for CustomerCatalogApi. Each
 * method gives the result helper two lambdas and returns the Flow it builds: one lambda gets a
 * data source from the factory and calls it with the token, and the other turns the returned
 * entity into a model.
 */
package ir.elrara.app.data.api.repository

import app.model.Result
import app.model.Visit
import app.model.VisitsStatus
import app.api.CustomerCatalogApi
import ir.elrara.app.data.api.datasource.CustomerCatalogsDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.CustomerCatalogEntityKt.toCustomerCatalog
import ir.elrara.app.data.entity.CustomerCatalogEntityKt.toCustomerCatalogList
import ir.elrara.app.data.entity.VisitsStatusEntityKt.toVisitsStatus
import java.util.Date
import kotlinx.coroutines.flow.Flow as b

class CloudCustomerCatalogRepositoryImpl(
    private val dataSourceFactory: CustomerCatalogsDataSourceFactory
) : CustomerCatalogApi {
    /**
     * Flow is imported as b. The data source is created inside the lambda, so the factory makes a
     * new one each time result runs it.
     */
    override fun getNewVisits(token: String): b<Result<List<Visit>>> {
        // The ?.let keeps a null response null rather than passing it to the converter.
        return result({
            dataSourceFactory.create().getNewVisits(token)
        }, { it?.let { toCustomerCatalogList(it) } })
    }

    override fun getOldVisits(token: String): b<Result<List<Visit>>> {
        return result({
            dataSourceFactory.create().getOldVisits(token)
        }, { it?.let { toCustomerCatalogList(it) } })
    }

    override fun getCustomerCatalog(token: String, catalogId: String): b<Result<Visit>> {
        return result({
            dataSourceFactory.create().getCustomerCatalog(token, catalogId)
        }, { it?.let { toCustomerCatalog(it) } })
    }

    override fun getVisitsStatus(token: String): b<Result<VisitsStatus>> {
        return result({
            dataSourceFactory.create().getVisitsStatus(token)
        }, { it?.let { toVisitsStatus(it) } })
    }

    /**
     * The schedule dates are passed on unchanged, null included.
     */
    override fun getVisitSchedules(token: String, catalogId: String): b<Result<List<Date>>> {
        return result({
            dataSourceFactory.create().getVisitSchedules(token, catalogId)
        }, { it })
    }

}
