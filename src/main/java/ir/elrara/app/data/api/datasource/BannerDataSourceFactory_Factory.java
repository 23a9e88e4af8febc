/*
 * Builds BannerDataSourceFactory objects for a javax.inject Provider graph. get() pulls a
 * CloudBannerDataSource from the wrapped provider and passes it to newInstance, so each call
 * yields a new factory object.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class BannerDataSourceFactory_Factory implements Provider<BannerDataSourceFactory> {
  private final Provider<CloudBannerDataSource> provider;

  public BannerDataSourceFactory_Factory(Provider<CloudBannerDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public BannerDataSourceFactory get() {
    // Whether the cloud source is shared between calls is decided by the wrapped provider, not
    // here.
    return newInstance(provider.get());
  }

  public static BannerDataSourceFactory_Factory create(Provider<CloudBannerDataSource> provider) {
    return new BannerDataSourceFactory_Factory(provider);
  }

  public static BannerDataSourceFactory newInstance(CloudBannerDataSource cloudBannerDataSource) {
    return new BannerDataSourceFactory(cloudBannerDataSource);
  }
}
