/*
 * Sends two authenticated calls, one reading a verified status and one posting a visit form,
 * through a single web-service proxy built in the constructor. Each public method wraps the
 * caller's token in a one-entry header map under the key authorization. It then hands that map and
 * the continuation straight to the proxy and returns whatever Object the proxy's suspending call
 * returns.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.VerifiedEntity;
import ir.elrara.app.data.entity.VisitFormEntity;
import ir.elrara.app.data.entity.VisitStatusEntity;

import java.util.HashMap;

import app.util.strings.ResourceHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Remote IxvoNexDataSource. The service proxy is created once, and both calls carry one
 * authorization header: "Bearer " plus the token.
 */
public final class CloudIxvoNexDataSource implements IxvoNexDataSource {

    /**
     * Set once and final, so both methods always go through the same proxy.
     */
    private final IxvoNexWebService ixvoNexWebService;

    public interface IxvoNexWebService {
        /**
         * The path is relative, so the full address depends on the base URL that the factory's
         * proxy resolves it against.
         */
        @GET("rest/v3/address_users/user/verified")
        Object getVerifiedStatus(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<VerifiedEntity>> continuation);

        /**
         * visitFormEntity becomes the request body, in whatever form the proxy's converter writes
         * it.
         */
        @POST("rest/v3/cakh_event/from/customer")
        Object sendVisitStatus(@HeaderMap HashMap<String, Object> headers, @Body VisitFormEntity visitFormEntity, Continuation<? super ApiResponse.Success<VisitStatusEntity>> continuation);
    }

    public CloudIxvoNexDataSource(WebServiceFactory webServiceFactory) {
        // Fails fast on a null factory, before any proxy is requested.
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.ixvoNexWebService = webServiceFactory.createService(IxvoNexWebService.class);
    }

    @Override
    public Object getVerifiedStatus(String token, Continuation<? super ApiResponse.Success<VerifiedEntity>> continuation) {
        // A fresh header map is built on every call, so one request's header never carries over to
        // another.
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        return this.ixvoNexWebService.getVerifiedStatus(headers, continuation);
    }

    /**
     * Uses the same header steps as getVerifiedStatus; only the endpoint and the body differ.
     */
    @Override
    public Object sendVisitStatus(String token, VisitFormEntity visitFormEntity, Continuation<? super ApiResponse.Success<VisitStatusEntity>> continuation) {
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        return this.ixvoNexWebService.sendVisitStatus(headers, visitFormEntity, continuation);
    }
}
