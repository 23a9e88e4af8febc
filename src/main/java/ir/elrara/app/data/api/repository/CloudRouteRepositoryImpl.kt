package ir.elrara.app.data.api.repository

import app.api.LongUrlApi
import app.model.LongUrl
import app.model.Result
import ir.elrara.app.data.api.datasource.RouteDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.RouteEntityKt.toLongUrl
import kotlinx.coroutines.flow.Flow

/**
 * This class wraps data source calls in [Result] flows
 */
class CloudRouteRepositoryImpl(
    private val routeDataSourceFactory: RouteDataSourceFactory
) : LongUrlApi {

    /**
     * Loads the long url for the given short url id and maps it to [LongUrl].
     * @param token [String]
     * @param shortUrlId [String]
     * @return [Flow]<[Result]<[LongUrl]>>
     */
    override fun getLongUrl(token: String, shortUrlId: String): Flow<Result<LongUrl>> =
        result(
            { routeDataSourceFactory.create().getLongUrl(token, shortUrlId) },
            { it?.let { toLongUrl(it) } }
        )
}
