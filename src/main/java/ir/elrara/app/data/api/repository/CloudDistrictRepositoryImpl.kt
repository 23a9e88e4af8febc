/*
 * Implements DistrictApi: each method passes result a fetch lambda, which builds a fresh data
 * source from ZoneCloudDataSourceFactory, and a mapper that turns the fetched entities into domain
 * lists.
 */
package ir.elrara.app.data.api.repository

import app.api.DistrictApi
import ir.elrara.app.data.api.result
import ir.elrara.app.data.api.datasource.ZoneCloudDataSourceFactory
import ir.elrara.app.data.entity.NearbyDistrictsEntityKt.toNearbyDistrictList
import ir.elrara.app.data.mapper.DistrictEntityDataMapperKt.toDistrictList
import ir.elrara.app.data.mapper.HotZoneEntityDataMapperKt.toHotDistrictList

class CloudDistrictRepositoryImpl(private val zoneCloudDataSourceFactory: ZoneCloudDataSourceFactory) : DistrictApi {

    /**
     * The search term reaches the data source unchanged, and the mapper gets its return value with
     * no null check.
     */
    override fun getDistricts(term: String) = result({ zoneCloudDataSourceFactory.create().run { getDistricts(term) } }, { toDistrictList(it) })

    /**
     * Having no override, this is a member outside DistrictApi, callable only through this
     * concrete class.
     */
    fun getHotDistricts() = result({ zoneCloudDataSourceFactory.create().run { getHotDistricts() } }, { toHotDistrictList(it) })

    override fun getNearbyDistricts(token: String, from: Int, limit: Int, zoneName: String) = result(
        {
            zoneCloudDataSourceFactory.create().run {
                getNearbyDistricts(
                    token,
                    from,
                    limit,
                    zoneName
                )
            }
        },
        { toNearbyDistrictList(it) }
    )


}
