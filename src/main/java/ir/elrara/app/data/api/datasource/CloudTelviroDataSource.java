/*
 * Posts a visit-booking request over HTTP. telviro assembles a body map from the catalog uuid, the
 * mobile number, the date passed through ExtensionsKt.toISOString and a nested params map holding
 * the source, adds a Bearer authorization header, and sends both through a proxy of the nested
 * TelviroWebService that WebServiceFactory builds once in the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.ExtensionsKt;
import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.TelviroEntity;

import java.util.Date;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public final class CloudTelviroDataSource implements TelviroDataSource {
    private final TelviroWebService telviroWebService;

    public CloudTelviroDataSource(WebServiceFactory webServiceFactory) {
        CloudTelviroDataSource.TelviroWebService serviceClass = webServiceFactory.createService(TelviroWebService.class);
        this.telviroWebService = serviceClass;
    }

    @Override
    public Object telviro(String mobileNumber,
                            String token,
                            String catalogUuid,
                            Date date,
                            String source,
                            Continuation<? super ApiResponse.Success<TelviroEntity>> continuation) {
        // Keys in this map are the field names the request body carries; the Date is turned into a
        // string before sending.
        HashMap<String, Object> jsonObject1 = new HashMap<>();
        jsonObject1.put("catalog_uuid", catalogUuid);
        jsonObject1.put("mobile_number", mobileNumber);
        jsonObject1.put("event_taking_place_timestamp", ExtensionsKt.toISOString(date));
        // source is nested one level down, so the body has the shape {..., "params": {"source":
        // source}} rather than a top-level source field.
        jsonObject1.put("params", MapsKt.hashMapOf(new Pair<>("source", source)));
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("authorization", "Bearer " + token);
        return telviroWebService.telviro(headers, jsonObject1, continuation);
    }

    public interface TelviroWebService {
        /**
         * The map is sent as the request body by the converter WebServiceFactory sets up; headers
         * and body are rebuilt for every call.
         */
        @POST("rest/v3/book_visits")
        Object telviro(@HeaderMap HashMap<String, Object> headers,
                         @Body HashMap<String, Object> params,
                         Continuation<? super ApiResponse.Success<TelviroEntity>> dVar);
    }
}
