/*
 * javax.inject Provider for ZoneCloudDataSourceFactory. get takes a CloudZoneDataSource from the
 * stored provider and wraps it with newInstance, and create only builds the provider.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class ZoneCloudDataSourceFactory_Factory implements Provider {
    private final Provider<CloudZoneDataSource> cloudZoneDataSourceProvider;

    public ZoneCloudDataSourceFactory_Factory(Provider<CloudZoneDataSource> provider) {
        this.cloudZoneDataSourceProvider = provider;
    }

    @Override
    public ZoneCloudDataSourceFactory get() {
        // Each call yields a new factory, and whether the cloud source is shared depends on the
        // inner provider.
        return newInstance(this.cloudZoneDataSourceProvider.get());
    }

    public static ZoneCloudDataSourceFactory_Factory create(Provider<CloudZoneDataSource> provider) {
        return new ZoneCloudDataSourceFactory_Factory(provider);
    }

    public static ZoneCloudDataSourceFactory newInstance(CloudZoneDataSource cloudZoneDataSource) {
        return new ZoneCloudDataSourceFactory(cloudZoneDataSource);
    }
}
