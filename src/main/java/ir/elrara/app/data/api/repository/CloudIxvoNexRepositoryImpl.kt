/*
 * Implements VisitStatusApi by passing result a fetch block and a mapping block for each method.
 * The fetch block builds a data source from the injected factory each time it runs and calls the
 * matching endpoint with the token. The mapping block turns the entity response into a domain
 * model.
 */
package ir.elrara.app.data.api.repository

import app.api.VisitStatusApi
import app.model.Result
import app.model.Verified
import app.model.VisitStatus
import app.model.VisitStatusForm
import ir.elrara.app.data.api.datasource.IxvoNexDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.entity.IxvoNexEntityKt.toVisitFormEntity
import ir.elrara.app.data.entity.IxvoNexEntityKt.toVisitStatus
import ir.elrara.app.data.mapper.IxvoNexEntityDataMapperExtKt.toVerified
import kotlinx.coroutines.flow.Flow as b

class CloudIxvoNexRepositoryImpl(
    private val ixvoNexDataSourceFactory: IxvoNexDataSourceFactory
) : VisitStatusApi {

    override fun getVerifiedStatus(
        token:String
    ): b<Result<Verified>> {
        return result({
            val dataSource = ixvoNexDataSourceFactory.create()
            dataSource.getVerifiedStatus(token)
        }, {
            // A null response skips toVerified and stays null, so the mapper only ever receives a
            // non-null entity.
            it?.let { toVerified(it) }
        })
    }

    override fun sendVisitStatus(
        token:String, visitStatusForm: VisitStatusForm
    ): b<Result<VisitStatus>> {
        return result({
            val dataSource = ixvoNexDataSourceFactory.create()
            // The domain form is converted with toVisitFormEntity before sending, so the data
            // source receives the entity type rather than VisitStatusForm.
            dataSource.sendVisitStatus(
                token, toVisitFormEntity(visitStatusForm)
            )
        }, {
            it?.let { toVisitStatus(it) }
        })
    }
}
