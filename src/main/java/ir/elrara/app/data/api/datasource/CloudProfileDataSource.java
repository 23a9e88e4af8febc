/*
 * Reads and updates the user's profile and notification path on the server. Each public method
 * puts the bearer token into a fresh header map and adds a body where the endpoint needs one. It
 * passes both to the Retrofit interface created in the constructor. The profile read, the profile
 * update and the notify-path read also send a fixed Cache-Control: no-cache header taken from
 * their annotations.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.NotificationStatusEntity;
import ir.elrara.app.data.entity.NotifyPathEntity;
import ir.elrara.app.data.entity.ProfileEntity;
import ir.elrara.app.data.entity.ProfileFromEntity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public final class CloudProfileDataSource implements ProfileDataSource {
   private final CloudProfileDataSource.ProfileWebService webService;

   @Override
   public Object getNotifyPath(String token, Continuation<? super ApiResponse.Success<NotifyPathEntity>> continuation) {
      // A new map per call keeps headers from carrying over between requests; @HeaderMap turns
      // each entry into one request header.
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      return this.webService.getNotifyPath(map, continuation);
   }

   @Override
   public Object getProfile(String token, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      return this.webService.getProfile(map, continuation);
   }

   @Override
   public Object postProfile(String token, ProfileFromEntity profileFromEntity, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      // The profile form is serialized as the PUT body, and the answer is parsed as a
      // ProfileEntity.
      return this.webService.postProfile(map, profileFromEntity, continuation);
   }

   @Override
   public Object setNotifyPath(String token, String notifyPath, Continuation<? super ApiResponse.Success<NotificationStatusEntity>> continuation) {
      // The body map has a single key: notifyPath "sms" gives {notify_path=sms}, serialized by the
      // converter the service was built with.
      HashMap<String, Object> data = new HashMap<>();
      data.put("notify_path", notifyPath);
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      // Unlike its siblings, this method builds the body before the header map; the order has no
      // effect on the request.
      return this.webService.setNotifyPath(map, data, continuation);
   }

   public CloudProfileDataSource(WebServiceFactory webServiceFactory) {
      this.webService = webServiceFactory.createService(CloudProfileDataSource.ProfileWebService.class);
   }

   public interface ProfileWebService {
      /**
       * The same path serves GET for reading and PUT for sending the profile form.
       */
      @GET("rest/v3/address_users/profile")
      @Headers({"Cache-Control: no-cache"})
      Object getProfile(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation);

      @PUT("rest/v3/address_users/profile")
      @Headers({"Cache-Control: no-cache"})
      Object postProfile(@HeaderMap HashMap<String, Object> headers, @Body ProfileFromEntity profileFromEntity, Continuation<? super ApiResponse.Success<ProfileEntity>> continuation);

      @GET("rest/v3/address_users/notify_path")
      @Headers({"Cache-Control: no-cache"})
      Object getNotifyPath(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<NotifyPathEntity>> continuation);

      /**
       * Unlike the other three calls, this POST carries no Cache-Control annotation, so only the
       * authorization header is sent.
       */
      @POST("rest/v3/address_users/notify_path")
      Object setNotifyPath(@HeaderMap HashMap<String, Object> headers, @Body HashMap<String, Object> data, Continuation<? super ApiResponse.Success<NotificationStatusEntity>> continuation);
   }
}
