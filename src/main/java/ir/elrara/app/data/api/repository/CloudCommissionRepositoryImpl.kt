/*
 * Exposes commission details through CommissionApi by pairing a data-source request from the
 * factory with toCommission inside result. A null response stays null and is not mapped.
 */
package ir.elrara.app.data.api.repository

import app.api.CommissionApi
import app.model.Commission
import app.model.Result
import ir.elrara.app.data.api.datasource.CommissionDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.CommissionEntityDataMapperKt.toCommission
import kotlinx.coroutines.flow.Flow

class CloudCommissionRepositoryImpl(
    private val commissionDataSourceFactory: CommissionDataSourceFactory
) : CommissionApi {

    override fun getCommissionDetails(): Flow<Result<Commission>> {
        return result({ commissionDataSourceFactory.create().getCommissionDetails() }, { it?.let { toCommission(it) } })
    }
}
