/*
 * Sends a deal request on behalf of the signed-in customer. sendDealRequest wraps the token in a
 * bearer authorization header and posts it, with no request body, through the Retrofit interface
 * built in the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.DealRequestResponseEntity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public final class CloudDealRequestDataSource implements DealRequestDataSource {
   private final CloudDealRequestDataSource.DealRequestWebService dealRequestWebService;

   @Override
   public Object sendDealRequest(String token, Continuation<? super ApiResponse.Success<DealRequestResponseEntity>> continuation) {
      // For token "abc" the map is {authorization=Bearer abc}, and that header is the only input
      // this POST carries.
      HashMap headers = MapsKt.hashMapOf(new Pair[]{new Pair<>("authorization", "Bearer " + token)});
      return this.dealRequestWebService.sendDealRequest(headers, continuation);
   }

   public CloudDealRequestDataSource(WebServiceFactory webServiceFactory) {
      this.dealRequestWebService = webServiceFactory.createService(CloudDealRequestDataSource.DealRequestWebService.class);
   }

   public interface DealRequestWebService {
      @POST("rest/v3/deal_request/from/customer")
      Object sendDealRequest(@HeaderMap HashMap<String, Object> headers, Continuation<? super ApiResponse.Success<DealRequestResponseEntity>> continuation);
   }
}
