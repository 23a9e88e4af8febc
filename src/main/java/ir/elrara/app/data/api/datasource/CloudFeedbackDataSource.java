package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public final class CloudFeedbackDataSource implements FeedbackDataSource {
   private final CloudFeedbackDataSource.FeedbackWebService feedbackWebService;

   @Override
   public Object sendFeedback(HashMap<String, Object> data, Continuation<? super Response<Unit>> continuation) {
      // The form address given as @Url sits on the configured server, and no authorization
      // header is added. The raw Response<Unit> leaves any status check to the caller.
      return this.feedbackWebService.sendFeedback(ir.elrara.app.BuildConfig.SERVER_URL + "f/YOUR_FORM_ID", data, continuation);
   }

   public CloudFeedbackDataSource(WebServiceFactory webServiceFactory) {
      this.feedbackWebService = webServiceFactory.createService(CloudFeedbackDataSource.FeedbackWebService.class);
   }

   public interface FeedbackWebService {
      @POST
      Object sendFeedback(@Url String url, @Body HashMap<String, Object> data, Continuation<? super Response<Unit>> continuation);
   }
}
