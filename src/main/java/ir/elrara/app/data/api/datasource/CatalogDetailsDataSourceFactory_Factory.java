/*
 * Builds CatalogDetailsDataSourceFactory objects for a javax.inject Provider graph. get() takes a
 * CloudCatalogDetailsDataSource from the wrapped provider and passes it to newInstance, producing
 * a new factory on each call.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class CatalogDetailsDataSourceFactory_Factory implements Provider<CatalogDetailsDataSourceFactory> {
  private final Provider<CloudCatalogDetailsDataSource> provider;

  public CatalogDetailsDataSourceFactory_Factory(Provider<CloudCatalogDetailsDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public CatalogDetailsDataSourceFactory get() {
    // Whether the details source is shared between factories is up to the wrapped provider.
    return newInstance(provider.get());
  }

  public static CatalogDetailsDataSourceFactory_Factory create(
      Provider<CloudCatalogDetailsDataSource> provider) {
    return new CatalogDetailsDataSourceFactory_Factory(provider);
  }

  public static CatalogDetailsDataSourceFactory newInstance(
      CloudCatalogDetailsDataSource cloudCatalogDetailsDataSource) {
    return new CatalogDetailsDataSourceFactory(cloudCatalogDetailsDataSource);
  }
}
