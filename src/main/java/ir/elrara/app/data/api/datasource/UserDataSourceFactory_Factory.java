/*
 * javax.inject Provider for UserDataSourceFactory. get pulls a CloudUserDataSource from the stored
 * provider and wraps it with newInstance, and create just stores a given provider.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory implements Provider {
    private final Provider<CloudUserDataSource> cloudUserDataSourceProvider;

    public UserDataSourceFactory_Factory(Provider<CloudUserDataSource> provider) {
        this.cloudUserDataSourceProvider = provider;
    }

    @Override
    public UserDataSourceFactory get() {
        // Each call yields a new factory, and whether the cloud source is shared depends on the
        // inner provider.
        return newInstance(this.cloudUserDataSourceProvider.get());
    }

    public static UserDataSourceFactory_Factory create(Provider<CloudUserDataSource> provider) {
        return new UserDataSourceFactory_Factory(provider);
    }

    public static UserDataSourceFactory newInstance(CloudUserDataSource cloudUserDataSource) {
        return new UserDataSourceFactory(cloudUserDataSource);
    }
}
