/*
 * Builds CloudBannerDataSource objects for a javax.inject Provider graph: get() fetches a
 * WebServiceFactory and constructs a new data source, and with it a new service proxy, on each
 * call.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudBannerDataSource_Factory implements Provider<CloudBannerDataSource> {
  private final Provider<WebServiceFactory> provider;

  public CloudBannerDataSource_Factory(Provider<WebServiceFactory> provider) {
    this.provider = provider;
  }

  @Override
  public CloudBannerDataSource get() {
    // Repeated get() calls never reuse an earlier data source.
    return newInstance(provider.get());
  }

  public static CloudBannerDataSource_Factory create(Provider<WebServiceFactory> provider) {
    return new CloudBannerDataSource_Factory(provider);
  }

  public static CloudBannerDataSource newInstance(WebServiceFactory webServiceFactory) {
    return new CloudBannerDataSource(webServiceFactory);
  }
}
