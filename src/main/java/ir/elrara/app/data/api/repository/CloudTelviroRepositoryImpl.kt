/*
 * Implements TelviRoApi by forwarding a telviro request to a data source newly created from the
 * factory. The fetch and mapping lambdas are handed to result, which produces the Flow of the
 * nullable TelviRo.
 */
package ir.elrara.app.data.api.repository

import app.api.TelviRoApi
import app.model.TelviRo
import app.model.Result
import ir.elrara.app.data.api.datasource.TelviroDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.TelviroEntityDataMapperKt.toTelviro
import kotlinx.coroutines.flow.Flow
import java.util.Date

class CloudTelviroRepositoryImpl(private val telviroDataSourceFactory: TelviroDataSourceFactory) : TelviRoApi {


    override fun telviro(
        phone: String,
        token: String,
        catalogId: String,
        eventTakingPlaceTimestamp: Date,
        source: String
    ): Flow<Result<TelviRo?>> {
        return result({
            // Phone, token, catalog id, the event Date and source are forwarded unchanged and in
            // the same order.
            telviroDataSourceFactory.create().telviro(
                phone,
                token,
                catalogId,
                eventTakingPlaceTimestamp,
                source
            )
        }, {
            // A null response maps to a null TelviRo, which matches the nullable result type.
            it?.let { toTelviro(it) }
        })
    }
}
