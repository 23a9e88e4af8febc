/*
 * Creates CloudCustomerCatalogsDataSource objects for dependency injection: create stores a
 * WebServiceFactory provider, and newInstance builds a data source from a concrete factory.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudCustomerCatalogsDataSource_Factory implements Provider {
   private final Provider<WebServiceFactory> arg0Provider;

   public CloudCustomerCatalogsDataSource_Factory(Provider<WebServiceFactory> arg0) {
      this.arg0Provider = arg0;
   }

   public static CloudCustomerCatalogsDataSource_Factory create(Provider<WebServiceFactory> webServiceFactory) {
      return new CloudCustomerCatalogsDataSource_Factory(webServiceFactory);
   }

   public static CloudCustomerCatalogsDataSource newInstance(WebServiceFactory webServiceFactory) {
      return new CloudCustomerCatalogsDataSource(webServiceFactory);
   }

   @Override
   public CloudCustomerCatalogsDataSource get() {
      // Every call pulls a WebServiceFactory from the provider and returns a brand-new data
      // source, so the caller decides any sharing.
      return newInstance(this.arg0Provider.get());
   }
}
