/*
 * Sends a deal request for DealApi by giving the result helper a data-source call and a mapping
 * from the returned entity to DealResponseDto.
 */
package ir.elrara.app.data.api.repository

import app.model.DealResponseDto
import app.model.Result
import app.api.DealApi
import ir.elrara.app.data.api.datasource.DealRequestDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.DealRequestEntityKt.toDealRequestResponse
import kotlinx.coroutines.flow.Flow as b

class CloudDealRequestRepository(
    private val dealRequestDataSourceFactory: DealRequestDataSourceFactory
) : DealApi {
    /**
     * A null response skips toDealRequestResponse and stays null.
     */
    override fun sendDealRequest(token: String): b<Result<DealResponseDto>> {
        return result({
            dealRequestDataSourceFactory.create().sendDealRequest(token)
        }, { it?.let { toDealRequestResponse(it) } })
    }
}
