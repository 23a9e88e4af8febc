/*
 * Resolves a notification id to its long URL. getLongUrl sends the id in the request path,
 * together with a bearer authorization header, through the Retrofit interface built in the
 * constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.LongUrlEntity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public final class CloudRouteDataSource implements RouteDataSource {
   private final CloudRouteDataSource.RouteWebService routeWebService;

   @Override
   public Object getLongUrl(String token, String id, Continuation<? super ApiResponse.Success<LongUrlEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      // For id "42" the GET goes to rest/v3/notifications/long_url/42, with the header
      // authorization: Bearer followed by the token.
      return this.routeWebService.getLongUrl(map, id, continuation);
   }

   public CloudRouteDataSource(WebServiceFactory webServiceFactory) {
      this.routeWebService = webServiceFactory.createService(CloudRouteDataSource.RouteWebService.class);
   }

   public interface RouteWebService {
      @GET("rest/v3/notifications/long_url/{id}")
      Object getLongUrl(@HeaderMap HashMap<String, Object> headers, @Path("id") String id, Continuation<? super ApiResponse.Success<LongUrlEntity>> continuation);
   }
}
