/*
 * Creates, reads, updates, lists and deletes saved searches through authenticated calls to the
 * server. Every public method builds a fresh header map with the bearer token. It forwards that
 * map, along with a saved-search uuid or form body, to the Retrofit interface created in the
 * constructor. Deletion returns the raw Retrofit Response instead of an ApiResponse.Success
 * wrapper, so the caller reads its status itself.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.ResponseEntity;
import ir.elrara.app.data.entity.SaveSearchFormEntity;
import ir.elrara.app.data.entity.SaveSearchItemEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public final class CloudSaveSearchDataSource implements SaveSearchDataSource {
   private final CloudSaveSearchDataSource.SaveSearchWebService saveSearchWebService;

   @Override
   public Object createSaveSearch(String data, SaveSearchFormEntity token, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + data);
      return this.saveSearchWebService.createSaveSearch(map, token, continuation);
   }

   @Override
   public Object updateSaveSearch(String data, SaveSearchFormEntity token, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + data);
      // The uuid inside the form picks the path of the PUT; a form without one fails at once with
      // NullPointerException, before any request is sent.
      String savedSearchUuid = token.getSavedSearchUuid();
      if (savedSearchUuid == null) {
         throw new NullPointerException();
      }

      // The whole form is still sent as the body while its uuid also fills the path.
      return this.saveSearchWebService.updateSaveSearch(map, token, savedSearchUuid, continuation);
   }

   @Override
   public Object getSaveSearch(String data, String saveSearchUuid, Continuation<? super ApiResponse.Success<SaveSearchItemEntity>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + data);
      // For uuid "u1" this reads rest/v3/saved_search/u1 and parses one SaveSearchItemEntity.
      return this.saveSearchWebService.getSaveSearch(map, saveSearchUuid, continuation);
   }

   @Override
   public Object getSaveSearchList(String token, Continuation<? super ApiResponse.Success<? extends List<SaveSearchItemEntity>>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + token);
      // The list call takes no uuid and hits the collection path with the header alone.
      return this.saveSearchWebService.getSaveSearchList(map, continuation);
   }

   @Override
   public Object deleteSaveSearch(String data, String saveSearchUuid, Continuation<? super Response<Unit>> continuation) {
      HashMap map = new HashMap();
      map.put("authorization", "Bearer " + data);
      // The caller gets the raw Response and must check its status code to know whether the delete
      // succeeded.
      return this.saveSearchWebService.deleteSaveSearch(map, saveSearchUuid, continuation);
   }

   public CloudSaveSearchDataSource(WebServiceFactory webServiceFactory) {
      this.saveSearchWebService = webServiceFactory.createService(CloudSaveSearchDataSource.SaveSearchWebService.class);
   }

   public interface SaveSearchWebService {
      /**
       * The collection path takes POST to create and GET to list; the {saveSearchUuid} path
       * addresses one item for PUT, GET and DELETE.
       */
      @POST("rest/v3/saved_search")
      Object createSaveSearch(@HeaderMap HashMap<String, Object> headers, @Body SaveSearchFormEntity saveSearchFormEntity, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);

      @PUT("rest/v3/saved_search/{saveSearchUuid}")
      Object updateSaveSearch(@HeaderMap HashMap<String, Object> headers, @Body SaveSearchFormEntity saveSearchFormEntity, @Path("saveSearchUuid") String saveSearchUuid, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);

      @GET("rest/v3/saved_search/{saveSearchUuid}")
      Object getSaveSearch(@HeaderMap HashMap<String, Object> headers, @Path("saveSearchUuid") String saveSearchUuid, Continuation<? super ApiResponse.Success<SaveSearchItemEntity>> continuation);

      @GET("rest/v3/saved_search")
      Object getSaveSearchList(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<? extends List<SaveSearchItemEntity>>> continuation);

      @DELETE("rest/v3/saved_search/{saveSearchUuid}")
      Object deleteSaveSearch(@HeaderMap HashMap<String, Object> headers, @Path("saveSearchUuid") String saveSearchUuid, Continuation<? super Response<Unit>> continuation);
   }
}
