/*
 * Declares the Retrofit endpoints the SDK calls: posting an engagement event as a JSON string with
 * app-id and authorization headers, fetching server config by app id, fetching attribution,
 * posting a crash report to a Sentry store endpoint, and requesting a tracker path.
 */
package ir.dorravo.sdk.network.api;

import ir.dorravo.sdk.network.model.AttributionModel;
import ir.dorravo.sdk.network.model.ConfigModel;
import ir.dorravo.sdk.network.model.ResponseModel;
import ir.dorravo.sdk.network.model.sentry.SentryCrashModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MetrixApi {
    /**
     * A relative path, so it resolves against the Retrofit base URL; the other endpoints give
     * absolute URLs.
     */
    @POST("engagement_event")
    @Headers({"Content-Type: application/json"})
    Call<ResponseModel> sendEngagementEvent(@Header("X-Application-Id") String applicationId, @Header("Authorization") String authorization, @Body String body);

    @GET("https://api.dorravo.ir/apps/{appId}/server-config")
    Call<ConfigModel> fetchServerConfig(@Path("appId") String appId);

    @GET
    Call<AttributionModel> fetchAttribution(@Url String url, @Query("user-id") String userId);

    @POST("https://sdk-sentry.dorravo.ir/api/2/store/")
    @Headers({"X-Sentry-Auth: Sentry sentry_version=6,sentry_client=sentry-java/1.7.14-548f5,sentry_key=YOUR_SENTRY_KEY"})
    Call<Void> sendCrashReport(@Body SentryCrashModel sentryCrashModel);

    @GET("https://tracker.dorravo.ir/{metrixTracker}")
    Call<Void> trackUrl(@Path("metrixTracker") String metrixTracker);
}
