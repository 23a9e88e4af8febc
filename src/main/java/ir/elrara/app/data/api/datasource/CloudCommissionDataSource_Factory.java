/*
 * Builds CloudCommissionDataSource objects for dependency injection: create wraps a
 * WebServiceFactory provider, and newInstance constructs directly from a factory that is already
 * at hand.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudCommissionDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudCommissionDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudCommissionDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudCommissionDataSource_Factory(webServiceFactory);
   }

   public static CloudCommissionDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudCommissionDataSource(webServiceFactory);
   }

   @Override
   public CloudCommissionDataSource get() {
      // A fresh data source comes back on every call, built from whatever WebServiceFactory the
      // provider yields at that moment.
      return newInstance(this.arg0Provider.get());
   }
}
