/*
 * Builds CloudBookmarkDataSource objects for a javax.inject Provider graph: get() fetches a
 * WebServiceFactory and constructs a new data source, and with it a new service proxy, every time.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudBookmarkDataSource_Factory implements Provider<CloudBookmarkDataSource> {
  private final Provider<WebServiceFactory> provider;

  public CloudBookmarkDataSource_Factory(Provider<WebServiceFactory> provider) {
    this.provider = provider;
  }

  @Override
  public CloudBookmarkDataSource get() {
    // No instance is cached here; each call builds afresh.
    return newInstance(provider.get());
  }

  public static CloudBookmarkDataSource_Factory create(Provider<WebServiceFactory> provider) {
    return new CloudBookmarkDataSource_Factory(provider);
  }

  public static CloudBookmarkDataSource newInstance(WebServiceFactory webServiceFactory) {
    return new CloudBookmarkDataSource(webServiceFactory);
  }
}
