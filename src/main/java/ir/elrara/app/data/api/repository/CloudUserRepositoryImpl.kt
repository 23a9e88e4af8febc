/*
 * Implements ActivationApi by pairing a fetch block and a mapping block in result for each method.
 * Every fetch builds a new data source from userDataSourceFactory and sends the token along with
 * the method's own input. The mapping block converts the entity response, and a null response is
 * passed through without mapping.
 */
package ir.elrara.app.data.api.repository

import app.api.ActivationApi
import app.model.Activation
import app.model.Result
import app.model.SaveSearchResult
import ir.elrara.app.data.api.datasource.UserDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.ResponseEntityKt.toResponse
import ir.elrara.app.data.mapper.VerifyEntityDataMapperKt.toActivation
import kotlinx.coroutines.flow.Flow as b

class CloudUserRepositoryImpl(
    private val userDataSourceFactory: UserDataSourceFactory
) : ActivationApi {

    override fun activateUser(
        bodyParamMap:HashMap<String,Any>,
        token:String
    ): b<Result<Activation>> {
        return result({
            val dataSource = userDataSourceFactory.create()
            // The body map is passed to the data source unchanged, so its keys and values must
            // already match what the endpoint expects.
            dataSource.activateUser(
                bodyParamMap, token
            )
        }, {
            it?.let { toActivation(it) }
        })
    }

    override fun getActivationCode(
        phone: String,
        token:String
    ): b<Result<SaveSearchResult>> = result({
        val dataSource = userDataSourceFactory.create()
        dataSource.getActivationCode(
            phone, token
        )
    }, {
        // The generic toResponse mapper produces the SaveSearchResult for an activation-code
        // request, rather than a mapper of its own.
        it?.let { toResponse(it) }
    })
}
