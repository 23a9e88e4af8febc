/*
 * Reads a customer's catalog and visit data from the server's customer-catalog endpoints. Each
 * public method builds a one-entry header map carrying the bearer token and adds any path id or
 * query map. It then hands these, with the coroutine continuation, to the Retrofit interface that
 * the constructor creates once. Apart from that service object, the calls share no state, so they
 * can run in any order.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CustomerCatalogEntity;
import ir.elrara.app.data.entity.VisitsStatusEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public final class CloudCustomerCatalogsDataSource implements CustomerCatalogsDataSource {
   /**
    * Created once in the constructor and reused by every request this class sends.
    */
   private final CloudCustomerCatalogsDataSource.CustomerCatalogsWebService webService;

   @Override
   public Object getCustomerCatalog(String token, String catalogId, Continuation<? super ApiResponse.Success<CustomerCatalogEntity>> continuation) {
      // With token "abc" the header becomes authorization: Bearer abc; a null token is
      // concatenated as the text "null".
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      return this.webService.getCustomerCatalog(headers, catalogId, continuation);
   }

   @Override
   public Object getNewVisits(String token, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation) {
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      // This empty map goes to the @QueryMap parameter, so the new-visits request carries no query
      // string, only the header.
      HashMap<String, Object> body = new HashMap<>();
      return this.webService.getNewVisits(headers, body, continuation);
   }

   @Override
   public Object getOldVisits(String token, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation) {
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      HashMap<String, Object> params = new HashMap<>();
      // Old visits are requested with ?source=profile appended to the URL, the one query parameter
      // this class ever sets.
      params.put("source", "profile");
      return this.webService.getOldVisits(headers, params, continuation);
   }

   @Override
   public Object getVisitsStatus(String token, Continuation<? super ApiResponse.Success<VisitsStatusEntity>> continuation) {
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      return this.webService.getVisitsStatus(headers, continuation);
   }

   @Override
   public Object getVisitSchedules(String token, String publicCatalogId, Continuation<? super ApiResponse.Success<? extends List<? extends Date>>> continuation) {
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      HashMap<String, Object> params = new HashMap<>();
      // The query map is empty, so the URL holds only the catalog id in its path, e.g. id "7"
      // gives visit-schedule/7.
      return this.webService.getVisitSchedules(headers, publicCatalogId, params, continuation);
   }

   public CloudCustomerCatalogsDataSource(WebServiceFactory webServiceFactory) {
      this.webService = webServiceFactory.createService(CloudCustomerCatalogsDataSource.CustomerCatalogsWebService.class);
   }

   public interface CustomerCatalogsWebService {
      @GET("rest/v3/customer_catalogs/public/by_catalog/{catalogId}")
      Object getCustomerCatalog(@HeaderMap HashMap<String, Object> headers, @Path("catalogId") String catalogId, Continuation<? super ApiResponse.Success<CustomerCatalogEntity>> continuation);

      /**
       * The response is parsed as a list of dates for the catalog id given in the path.
       */
      @GET("rest/v3/customer_catalogs/address/visit-schedule/{catalogId}")
      Object getVisitSchedules(@HeaderMap HashMap<String, Object> headers, @Path("catalogId") String catalogId, @QueryMap HashMap<String, Object> params, Continuation<? super ApiResponse.Success<? extends List<? extends Date>>> continuation);

      @GET("rest/v3/customer_catalogs/public/new_visits")
      Object getNewVisits(@HeaderMap HashMap<String, Object> headers, @QueryMap HashMap<String, Object> params, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation);

      @GET("rest/v3/customer_catalogs/public/old_visits")
      Object getOldVisits(@HeaderMap HashMap<String, Object> headers, @QueryMap HashMap<String, Object> params, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation);

      @GET("rest/v3/customer_catalogs/public/visit-status")
      Object getVisitsStatus(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<VisitsStatusEntity>> continuation);
   }
}
