package ir.elrara.app.data.api.repository

import app.model.Result
import app.model.Visit
import app.model.VisitsStatus
import app.api.CustomerCatalogApi
import ir.elrara.app.data.api.datasource.CustomerCatalogsDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.toCustomerCatalog
import ir.elrara.app.data.entity.toCustomerCatalogList
import ir.elrara.app.data.entity.toVisitsStatus
import java.util.Date
import m0.a.p1.b

/**
 * Every method fetches through a data source from the factory, then converts the response into app
 * models.
 */
class CloudCustomerCatalogRepositoryImpl(
    private val dataSourceFactory: CustomerCatalogsDataSourceFactory
) : CustomerCatalogApi {
    /**
     * A null response stays null; only a present one is converted.
     */
    override fun getNewVisits(token: String): b<Result<List<Visit>>> {
        return result({
            dataSourceFactory.create().getNewVisits(token)
        }, { it?.toCustomerCatalogList() })
    }

    override fun getOldVisits(token: String): b<Result<List<Visit>>> {
        return result({
            dataSourceFactory.create().getOldVisits(token)
        }, { it?.toCustomerCatalogList() })
    }

    override fun getCustomerCatalog(token: String, catalogId: String): b<Result<Visit>> {
        return result({
            dataSourceFactory.create().getCustomerCatalog(token, catalogId)
        }, { it?.toCustomerCatalog() })
    }

    override fun getVisitsStatus(token: String): b<Result<VisitsStatus>> {
        return result({
            dataSourceFactory.create().getVisitsStatus(token)
        }, { it?.toVisitsStatus() })
    }

    /**
     * Dates need no conversion, so the response passes through unchanged.
     */
    override fun getVisitSchedules(token: String, catalogId: String): b<Result<List<Date>>> {
        return result({
            dataSourceFactory.create().getVisitSchedules(token, catalogId)
        }, { it })
    }

}
