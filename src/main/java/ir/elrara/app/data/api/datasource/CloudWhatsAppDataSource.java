/*
 * Fetches three WhatsApp-related items, a link, a registration status and a support link, with
 * authenticated GET requests. Unlike the other cloud data sources in this package, it keeps the
 * WebServiceFactory itself and asks it for a WhatsAppWebService proxy inside each method. Each
 * method builds a one-entry authorization header map from the token and returns the proxy's result
 * for the given continuation.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.AllowedWhatsAppMsgEntity;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.WhatsAppHashLinkEntity;

import java.util.HashMap;

import app.util.strings.ResourceHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public final class CloudWhatsAppDataSource implements WhatsAppDataSource {

    /**
     * Kept in place of a proxy; every public method calls createService on it.
     */
    private final WebServiceFactory webServiceFactory;

    public interface WhatsAppWebService {
        @GET("rest/v3/address_users/from_address/hash_link/tenant")
        Object getWhatsAppLink(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation);

        /**
         * Answers with an AllowedWhatsAppMsgEntity, while the two link endpoints share
         * WhatsAppHashLinkEntity.
         */
        @GET("rest/v3/address_users/check/whatsapp-registration")
        Object getWhatsAppRegisterStatus(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<AllowedWhatsAppMsgEntity>> continuation);

        @GET("rest/v3/address_users/from_address/contact/tenant")
        Object getWhatsAppSupportLink(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation);
    }

    public CloudWhatsAppDataSource(WebServiceFactory webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.webServiceFactory = webServiceFactory;
    }

    /**
     * The header map is built fresh on each call and is not kept after the request is handed to
     * the proxy.
     */
    @Override
    public Object getWhatsAppLink(String token, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation) {
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        return this.webServiceFactory.createService(WhatsAppWebService.class).getWhatsAppLink(headers, continuation);
    }

    @Override
    public Object getWhatsAppRegisterStatus(String token, Continuation<? super ApiResponse.Success<AllowedWhatsAppMsgEntity>> continuation) {
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        // Sends the same authorization header as the link call, to the registration-check
        // endpoint.
        return this.webServiceFactory.createService(WhatsAppWebService.class).getWhatsAppRegisterStatus(headers, continuation);
    }

    /**
     * The data-source method is named getWhatsSupportLink but calls the proxy's
     * getWhatsAppSupportLink, so searching for one name will not find the other.
     */
    @Override
    public Object getWhatsSupportLink(String token, Continuation<? super ApiResponse.Success<WhatsAppHashLinkEntity>> continuation) {
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        return this.webServiceFactory.createService(WhatsAppWebService.class).getWhatsAppSupportLink(headers, continuation);
    }
}
