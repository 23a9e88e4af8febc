/*
 * Supplies CloudCatalogDetailsDataSource objects for dependency injection: create wraps a
 * WebServiceFactory provider, and get pulls a factory from it and builds a fresh data source
 * through newInstance.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudCatalogDetailsDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudCatalogDetailsDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudCatalogDetailsDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudCatalogDetailsDataSource_Factory(webServiceFactory);
   }

   public static CloudCatalogDetailsDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudCatalogDetailsDataSource(webServiceFactory);
   }

   @Override
   public CloudCatalogDetailsDataSource get() {
      // No caching happens here, so each call returns a new data source; whether the
      // WebServiceFactory is shared depends on the wrapped provider.
      return newInstance(this.arg0Provider.get());
   }
}
