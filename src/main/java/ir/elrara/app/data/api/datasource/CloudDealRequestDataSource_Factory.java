/*
 * Supplies CloudDealRequestDataSource objects for dependency injection: create wraps a
 * WebServiceFactory provider, and newInstance constructs one directly from a factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudDealRequestDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudDealRequestDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudDealRequestDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudDealRequestDataSource_Factory(webServiceFactory);
   }

   public static CloudDealRequestDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudDealRequestDataSource(webServiceFactory);
   }

   @Override
   public CloudDealRequestDataSource get() {
      // This method does no memoizing, so each call builds a fresh data source from the provider's
      // current WebServiceFactory.
      return newInstance(this.arg0Provider.get());
   }
}
