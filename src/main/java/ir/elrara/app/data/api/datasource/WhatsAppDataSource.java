/*
 * Declares WhatsApp suspend calls. Both link calls take an API key and return a
 * WhatsAppHashLinkEntity, while the registration status lookup takes a mobile number and returns
 * an AllowedWhatsAppMsgEntity.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.AllowedWhatsAppMsgEntity;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.WhatsAppHashLinkEntity;

import kotlin.coroutines.Continuation;

public interface WhatsAppDataSource {
    Object getWhatsAppLink(String apiKey, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation);

    Object getWhatsAppRegisterStatus(String mobile, Continuation<? super ApiResponse.Success<AllowedWhatsAppMsgEntity>> continuation);

    Object getWhatsSupportLink(String apiKey, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation);
}
