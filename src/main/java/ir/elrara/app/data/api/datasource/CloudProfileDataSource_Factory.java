/*
 * Builds CloudProfileDataSource objects for dependency injection: create keeps a WebServiceFactory
 * provider, and newInstance constructs from a factory passed in.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudProfileDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudProfileDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudProfileDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudProfileDataSource_Factory(webServiceFactory);
   }

   public static CloudProfileDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudProfileDataSource(webServiceFactory);
   }

   @Override
   public CloudProfileDataSource get() {
      // A fresh data source comes back on every call, made from whatever WebServiceFactory the
      // provider returns.
      return newInstance(this.arg0Provider.get());
   }
}
