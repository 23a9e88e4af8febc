/*
 * Provides CloudRouteDataSource objects for dependency injection: create stores a
 * WebServiceFactory provider, and newInstance builds from a given factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudRouteDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudRouteDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudRouteDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudRouteDataSource_Factory(webServiceFactory);
   }

   public static CloudRouteDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudRouteDataSource(webServiceFactory);
   }

   @Override
   public CloudRouteDataSource get() {
      // Each call asks the provider afresh and returns a new data source, with nothing cached
      // here.
      return newInstance(this.arg0Provider.get());
   }
}
