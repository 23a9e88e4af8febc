/*
 * javax.inject Provider for SaveSearchDataSourceFactory. get draws a CloudSaveSearchDataSource
 * from the stored provider and wraps it through newInstance, and create only builds this provider
 * around a given one.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class SaveSearchDataSourceFactory_Factory implements Provider {
    private final Provider<CloudSaveSearchDataSource> cloudSaveSearchDataSourceProvider;

    public SaveSearchDataSourceFactory_Factory(Provider<CloudSaveSearchDataSource> provider) {
        this.cloudSaveSearchDataSourceProvider = provider;
    }

    @Override
    public SaveSearchDataSourceFactory get() {
        // A new factory is made each time, while reuse of the cloud source is up to the inner
        // provider.
        return newInstance(this.cloudSaveSearchDataSourceProvider.get());
    }

    public static SaveSearchDataSourceFactory_Factory create(Provider<CloudSaveSearchDataSource> provider) {
        return new SaveSearchDataSourceFactory_Factory(provider);
    }

    public static SaveSearchDataSourceFactory newInstance(CloudSaveSearchDataSource cloudSaveSearchDataSource) {
        return new SaveSearchDataSourceFactory(cloudSaveSearchDataSource);
    }
}
