/*
 * Produces CloudFeedbackDataSource objects for dependency injection: a WebServiceFactory provider
 * goes into create, and newInstance builds from a ready factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudFeedbackDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudFeedbackDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudFeedbackDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudFeedbackDataSource_Factory(webServiceFactory);
   }

   public static CloudFeedbackDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudFeedbackDataSource(webServiceFactory);
   }

   @Override
   public CloudFeedbackDataSource get() {
      // Each call yields a new data source; any reuse of the WebServiceFactory rests with the
      // wrapped provider.
      return newInstance(this.arg0Provider.get());
   }
}
