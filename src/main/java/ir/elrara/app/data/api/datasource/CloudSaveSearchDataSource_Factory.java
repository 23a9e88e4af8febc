/*
 * Creates CloudSaveSearchDataSource objects for dependency injection: create wraps a
 * WebServiceFactory provider, and newInstance builds directly from a factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudSaveSearchDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudSaveSearchDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudSaveSearchDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudSaveSearchDataSource_Factory(webServiceFactory);
   }

   public static CloudSaveSearchDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudSaveSearchDataSource(webServiceFactory);
   }

   @Override
   public CloudSaveSearchDataSource get() {
      // No instance is kept, so every call builds a new data source from the provider's current
      // WebServiceFactory.
      return newInstance(this.arg0Provider.get());
   }
}
