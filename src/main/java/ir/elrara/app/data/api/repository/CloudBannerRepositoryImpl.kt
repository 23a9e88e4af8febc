/*
 * Implements BannersApi by creating a fresh data source from the factory on each call and passing
 * a fetch lambda and a mapping lambda to result.
 */
package ir.elrara.app.data.api.repository

import app.api.BannersApi
import app.model.Banner
import app.model.Result
import ir.elrara.app.data.api.datasource.BannerDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.BannerEntityDataMapperKt.toBannerList
import kotlinx.coroutines.flow.Flow

class CloudBannerRepositoryImpl(private val bannerDataSourceFactory: BannerDataSourceFactory) : BannersApi {


    override fun getBannersDetails(token: String): Flow<Result<List<Banner?>>> {
        return result({

            bannerDataSourceFactory.create().getBannersDetails(token)
        }, {
            // A null response maps to null instead of reaching toBannerList.
            it?.let { toBannerList(it) }
        })
    }
}
