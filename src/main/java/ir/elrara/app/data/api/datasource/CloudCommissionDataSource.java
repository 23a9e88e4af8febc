/*
 * Fetches commission details from the server. The constructor asks WebServiceFactory for an
 * implementation of the nested Retrofit interface, and getCommissionDetails forwards the coroutine
 * continuation to its GET endpoint without adding any authorization header.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CommissionEntity;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public final class CloudCommissionDataSource implements CommissionDataSource {
   private final CommissionWebService commissionWebService;

   @Override
   public Object getCommissionDetails(Continuation<? super ApiResponse.Success<CommissionEntity>> continuation) {
      // The Object result follows the suspend-function shape: it is either the value or a
      // suspension marker, and the value then arrives through the continuation.
      return this.commissionWebService.getCommissionDetails(continuation);
   }

   public CloudCommissionDataSource(WebServiceFactory webServiceFactory) {
      this.commissionWebService = webServiceFactory.createService(CloudCommissionDataSource.CommissionWebService.class);
   }

   public interface CommissionWebService {
      @GET("rest/back/commision")
      Object getCommissionDetails(Continuation<? super ApiResponse.Success<CommissionEntity>> continuation);
   }
}
