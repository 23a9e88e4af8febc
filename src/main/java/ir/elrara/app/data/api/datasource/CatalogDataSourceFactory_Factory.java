/*
 * Builds CatalogDataSourceFactory objects for a javax.inject Provider graph: get() takes a
 * CloudCatalogDataSource from the wrapped provider and wraps it in a new factory on every call.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class CatalogDataSourceFactory_Factory implements Provider<CatalogDataSourceFactory> {
  private final Provider<CloudCatalogDataSource> provider;

  public CatalogDataSourceFactory_Factory(Provider<CloudCatalogDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public CatalogDataSourceFactory get() {
    // Sharing of the cloud source across factories is decided by the wrapped provider.
    return newInstance(provider.get());
  }

  public static CatalogDataSourceFactory_Factory create(Provider<CloudCatalogDataSource> provider) {
    return new CatalogDataSourceFactory_Factory(provider);
  }

  public static CatalogDataSourceFactory newInstance(
      CloudCatalogDataSource cloudCatalogDataSource) {
    return new CatalogDataSourceFactory(cloudCatalogDataSource);
  }
}
