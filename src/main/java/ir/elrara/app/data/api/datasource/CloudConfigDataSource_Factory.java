/*
 * Provides CloudConfigDataSource objects for dependency injection: a WebServiceFactory provider is
 * stored by create, and newInstance builds a data source from a given factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudConfigDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudConfigDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudConfigDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudConfigDataSource_Factory(webServiceFactory);
   }

   public static CloudConfigDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudConfigDataSource(webServiceFactory);
   }

   @Override
   public CloudConfigDataSource get() {
      // Each call asks the provider again and constructs a new data source, with no instance kept
      // between calls.
      return newInstance(this.arg0Provider.get());
   }
}
