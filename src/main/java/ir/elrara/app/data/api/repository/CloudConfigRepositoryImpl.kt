/*
 * Implements ConfigApi over a data source from ConfigDataSourceFactory, with one read and one
 * write, each wrapped in result so callers receive a Flow<Result>.
 */
package ir.elrara.app.data.api.repository

import app.api.ConfigApi
import app.model.Config
import app.model.Result
import ir.elrara.app.data.api.datasource.ConfigDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.ConfigEntityDataMapperKt.toConfig
import kotlinx.coroutines.flow.Flow

class CloudConfigRepositoryImpl(private val configDataSourceFactory: ConfigDataSourceFactory) :
    ConfigApi {
    override fun getConfig(token: String): Flow<Result<Config>> {
        return result(
            { configDataSourceFactory.create().getConfig(token) },
            { it?.let { toConfig(it) } })
    }

    override fun postDeviceLog(
        token: String,
        notificationPermission: String,
        playerId: String,
        fcmToken: String,
    ): Flow<Result<Unit>> {
        // Only the request lambda is given, since the call yields Unit and there is nothing to
        // map. The four values are forwarded exactly as passed.
        return result(
            {
                configDataSourceFactory.create()
                    .postDeviceLog(token, notificationPermission, playerId, fcmToken)
            })
    }
}
