/*
 * Sends two authenticated user requests, activation and a request for an activation code, through
 * a proxy created once from the WebServiceFactory. Each method builds its own authorization header
 * from the token with a StringBuilder. It then hands the header map, a body map and the
 * continuation straight to the proxy.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ActivationEntity;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.ResponseEntity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public final class CloudUserDataSource implements UserDataSource {

    /**
     * Created in the constructor and shared by both methods.
     */
    private final UserWebService userWebService;

    public interface UserWebService {
        @POST("rest/v3/address_users/activation")
        Object activateUser(@HeaderMap HashMap<String, Object> headers, @Body HashMap<String, Object> body, Continuation<? super ApiResponse.Success<ActivationEntity>> continuation);

        @POST("rest/v3/address_users/app/activation_code")
        Object getActivationCode(@HeaderMap HashMap<String, Object> headers, @Body HashMap<String, Object> body, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);
    }

    public CloudUserDataSource(WebServiceFactory webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.userWebService = webServiceFactory.createService(UserWebService.class);
    }

    /**
     * params is passed through unchanged as the request body, so its keys and values come entirely
     * from the caller.
     */
    @Override
    public Object activateUser(HashMap<String, Object> params, String token, Continuation<? super ApiResponse.Success<ActivationEntity>> continuation) {
        HashMap headers = new HashMap();
        // A null token gives the value "Bearer null", since StringBuilder.append writes null as
        // that text.
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(token);
        headers.put("authorization", sb.toString());
        return this.userWebService.activateUser(headers, params, continuation);
    }

    @Override
    public Object getActivationCode(String mobileNumber, String token, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation) {
        // The body holds exactly one entry, mobile_number, set to the argument as given, with no
        // formatting or checks.
        HashMap params = new HashMap();
        params.put("mobile_number", mobileNumber);
        HashMap headers = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(token);
        headers.put("authorization", sb.toString());
        return this.userWebService.getActivationCode(headers, params, continuation);
    }
}
