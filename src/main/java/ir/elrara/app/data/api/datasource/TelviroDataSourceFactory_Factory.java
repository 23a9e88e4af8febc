package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

/**
 * A new TelviroDataSourceFactory is built on every get(); whether the cloud source is shared
 * depends on the wrapped provider.
 */
public final class TelviroDataSourceFactory_Factory implements Provider<TelviroDataSourceFactory> {
  private final Provider<CloudTelviroDataSource> provider;

  public TelviroDataSourceFactory_Factory(Provider<CloudTelviroDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public TelviroDataSourceFactory get() {
    return newInstance(provider.get());
  }

  public static TelviroDataSourceFactory_Factory create(
      Provider<CloudTelviroDataSource> provider) {
    return new TelviroDataSourceFactory_Factory(provider);
  }

  public static TelviroDataSourceFactory newInstance(
      CloudTelviroDataSource cloudTelviroDataSource) {
    return new TelviroDataSourceFactory(cloudTelviroDataSource);
  }
}
