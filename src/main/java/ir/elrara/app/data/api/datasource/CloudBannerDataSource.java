/*
 * Fetches banners over HTTP: the constructor asks WebServiceFactory for a proxy of the nested
 * BannerWebservice, and getBannersDetails puts the token into an authorization header map before
 * delegating to that proxy.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.BannerEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public final class CloudBannerDataSource implements BannerDataSource {
    private final BannerWebservice webservice;

    public CloudBannerDataSource(WebServiceFactory webServiceFactory) {
        BannerWebservice serviceClass = webServiceFactory.createService(BannerWebservice.class);
        this.webservice = serviceClass;
    }

    @Override
    public Object getBannersDetails(String str, Continuation<? super ApiResponse.Success<? extends List<BannerEntity>>> dVar) {
        // hashMapOf builds a one-entry map; the token gets a "Bearer " prefix, so a token "abc" is
        // sent as "Bearer abc".
        HashMap<String, Object> hashMap = MapsKt.hashMapOf(new Pair<>("authorization", "Bearer " + str));
        return this.webservice.getBannersDetails(hashMap, dVar);
    }

    public interface BannerWebservice {
        /**
         * The trailing Continuation parameter makes Retrofit treat this as a suspend call; the
         * Object returned is either the result or the coroutine-suspended marker.
         */
        @GET("rest/v3/dynamic-content")
        Object getBannersDetails(@HeaderMap HashMap<String, Object> headers,
                                 Continuation<? super ApiResponse.Success<? extends List<BannerEntity>>> dVar);
    }
}
