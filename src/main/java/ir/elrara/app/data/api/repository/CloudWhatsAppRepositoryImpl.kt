/*
 * Implements WhatsAppApi by wrapping each data-source call in result with a fetch block and a
 * mapping block. The fetch block builds a data source from whatsAppDataSourceFactory every time it
 * runs and calls the endpoint with the token. The mapping block converts a non-null entity and
 * leaves null as null.
 */
package ir.elrara.app.data.api.repository

import app.api.WhatsAppApi
import app.model.AllowedWhatsAppMsg
import app.model.Result
import app.model.WhatsAppHashLink
import ir.elrara.app.data.api.datasource.WhatsAppDataSourceFactory
import ir.elrara.app.data.api.result
import ir.elrara.app.data.mapper.WhatsAppEntityDataMapperExtensionKt.toAllowedWhatsAppMsg
import ir.elrara.app.data.mapper.WhatsAppEntityDataMapperExtensionKt.toWhatsAppHashLink
import kotlinx.coroutines.flow.Flow as b

class CloudWhatsAppRepositoryImpl(
    private val whatsAppDataSourceFactory: WhatsAppDataSourceFactory
) : WhatsAppApi {

    override fun getWhatsAppLink(token:String)
            : b<Result<WhatsAppHashLink>> = result({
        val dataSource = whatsAppDataSourceFactory.create()
        dataSource.getWhatsAppLink(
            token
        )
    }, {
        // Both link methods share toWhatsAppHashLink, so the normal link and the support link
        // reach callers as the same model type.
        it?.let { toWhatsAppHashLink(it) }
    })

    /**
     * This method has no override modifier, so it is not part of WhatsAppApi and callers need the
     * concrete class type to reach it.
     */
    fun getWhatsAppRegisterStatus(
        token:String
    ): b<Result<AllowedWhatsAppMsg>> {
        return result({
            val dataSource = whatsAppDataSourceFactory.create()
            dataSource.getWhatsAppRegisterStatus(token)
        }, {
            it?.let { toAllowedWhatsAppMsg(it) }
        })
    }

    override fun getWhatsAppSupportLink(
        token:String
    ): b<Result<WhatsAppHashLink>> {
        return result({
            val dataSource = whatsAppDataSourceFactory.create()
            // The support link comes from getWhatsSupportLink, a different data-source method from
            // the one getWhatsAppLink uses.
            dataSource.getWhatsSupportLink(
                token
            )
        }, {
            it?.let { toWhatsAppHashLink(it) }
        })
    }
}
