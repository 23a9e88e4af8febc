/*
 * Builds ConfigDataSourceFactory objects: get asks the held provider for a CloudConfigDataSource
 * and passes it to newInstance.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class ConfigDataSourceFactory_Factory implements Provider {
    /**
     * Queried once per get; the provider decides whether the same data source comes back.
     */
    private final Provider<CloudConfigDataSource> cloudConfigDataSourceProvider;

    public ConfigDataSourceFactory_Factory(Provider<CloudConfigDataSource> cloudConfigDataSourceProvider) {
        this.cloudConfigDataSourceProvider = cloudConfigDataSourceProvider;
    }

    public static ConfigDataSourceFactory_Factory create(Provider<CloudConfigDataSource> cloudConfigDataSourceProvider) {
        return new ConfigDataSourceFactory_Factory(cloudConfigDataSourceProvider);
    }

    public static ConfigDataSourceFactory newInstance(CloudConfigDataSource cloudConfigDataSource) {
        return new ConfigDataSourceFactory(cloudConfigDataSource);
    }

    @Override
    public ConfigDataSourceFactory get() {
        // Each call makes a new factory around whatever the provider returns.
        return newInstance(this.cloudConfigDataSourceProvider.get());
    }
}
