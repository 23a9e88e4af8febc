/*
 * Builds CloudCatalogDataSource objects for a javax.inject Provider graph: get() fetches a
 * WebServiceFactory and constructs a new data source with its own service proxy on each call.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudCatalogDataSource_Factory implements Provider<CloudCatalogDataSource> {
  private final Provider<WebServiceFactory> provider;

  public CloudCatalogDataSource_Factory(Provider<WebServiceFactory> provider) {
    this.provider = provider;
  }

  @Override
  public CloudCatalogDataSource get() {
    // Nothing is cached, so two get() calls give two distinct data sources.
    return newInstance(provider.get());
  }

  public static CloudCatalogDataSource_Factory create(Provider<WebServiceFactory> provider) {
    return new CloudCatalogDataSource_Factory(provider);
  }

  public static CloudCatalogDataSource newInstance(WebServiceFactory webServiceFactory) {
    return new CloudCatalogDataSource(webServiceFactory);
  }
}
