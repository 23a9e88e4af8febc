/*
 * Looks up districts through a proxy built once from the WebServiceFactory. The term search and
 * the homepage list are sent without any header, while the nearby-districts query needs a token.
 * The first two methods forward straight to the proxy. getNearbyDistricts also builds an
 * authorization header and a one-entry query map before forwarding.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.DistrictEntity;
import ir.elrara.app.data.entity.HotDistrictEntity;
import ir.elrara.app.data.entity.NearbyDistrictEntity;

import java.util.HashMap;
import java.util.List;

import app.util.strings.ResourceHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public final class CloudZoneDataSource implements ZoneDataSource {

    /**
     * Built in the constructor and shared by all three methods.
     */
    private final ZoneWebService zoneWebService;

    public interface ZoneWebService {
        @GET("rest/back/districts/search/term")
        Object getDistricts(@Query("term") String term, Continuation<? super ApiResponse.Success<? extends List<DistrictEntity>>> continuation);

        /**
         * getHotDistricts maps to this endpoint, although the two method names differ.
         */
        @GET("rest/back/dynamics/homepage")
        Object getHotZones(Continuation<? super ApiResponse.Success<? extends List<HotDistrictEntity>>> continuation);

        /**
         * from and limit fill the path segments; for example from 0, limit 20 and zone name x give
         * rest/back/districts/near/0/20?zone_name=x.
         */
        @GET("rest/back/districts/near/{from}/{limit}")
        Object getNearbyDistricts(@HeaderMap HashMap<String, Object> headers, @Path("from") int from, @Path("limit") int limit, @QueryMap HashMap<String, Object> query, Continuation<? super ApiResponse.Success<? extends List<NearbyDistrictEntity>>> continuation);
    }

    public CloudZoneDataSource(WebServiceFactory webServiceFactory) {
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.zoneWebService = webServiceFactory.createService(ZoneWebService.class);
    }

    /**
     * No token is taken, so the search request carries no authorization header.
     */
    @Override
    public Object getDistricts(String term, Continuation<? super ApiResponse.Success<? extends List<DistrictEntity>>> continuation) {
        return this.zoneWebService.getDistricts(term, continuation);
    }

    @Override
    public Object getHotDistricts(Continuation<? super ApiResponse.Success<? extends List<HotDistrictEntity>>> continuation) {
        return this.zoneWebService.getHotZones(continuation);
    }

    /**
     * Of the three methods, only this one takes a token.
     */
    @Override
    public Object getNearbyDistricts(String token, int from, int limit, String zoneName, Continuation<? super ApiResponse.Success<? extends List<NearbyDistrictEntity>>> continuation) {
        Pair[] pairs = new Pair[1];
        String authorization = ResourceHelper.concat("Bearer ", token);
        pairs[0] = new Pair("authorization", authorization);
        HashMap headers = MapsKt.hashMapOf(pairs);
        // zone_name is the only query entry; the token travels in the header, not in the query.
        HashMap query = MapsKt.hashMapOf(new Pair<>("zone_name", zoneName));
        return this.zoneWebService.getNearbyDistricts(headers, from, limit, query, continuation);
    }
}
