package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

/**
 * Each get() builds a new CloudTelviroDataSource, and with it a new service proxy, from the
 * provided WebServiceFactory.
 */
public final class CloudTelviroDataSource_Factory implements Provider<CloudTelviroDataSource> {
  private final Provider<WebServiceFactory> provider;

  public CloudTelviroDataSource_Factory(Provider<WebServiceFactory> provider) {
    this.provider = provider;
  }

  @Override
  public CloudTelviroDataSource get() {
    return newInstance(provider.get());
  }

  public static CloudTelviroDataSource_Factory create(Provider<WebServiceFactory> provider) {
    return new CloudTelviroDataSource_Factory(provider);
  }

  public static CloudTelviroDataSource newInstance(WebServiceFactory webServiceFactory) {
    return new CloudTelviroDataSource(webServiceFactory);
  }
}
