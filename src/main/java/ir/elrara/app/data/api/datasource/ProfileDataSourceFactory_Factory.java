/*
 * javax.inject Provider for ProfileDataSourceFactory. get asks the wrapped Provider for a
 * CloudProfileDataSource and passes it to newInstance, and create just stores the given provider.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class ProfileDataSourceFactory_Factory implements Provider {
    private final Provider<CloudProfileDataSource> cloudProfileDataSourceProvider;

    public ProfileDataSourceFactory_Factory(Provider<CloudProfileDataSource> provider) {
        this.cloudProfileDataSourceProvider = provider;
    }

    @Override
    public ProfileDataSourceFactory get() {
        // A fresh factory comes from each get, and reuse of the cloud source is decided by the
        // inner provider.
        return newInstance(this.cloudProfileDataSourceProvider.get());
    }

    public static ProfileDataSourceFactory_Factory create(Provider<CloudProfileDataSource> provider) {
        return new ProfileDataSourceFactory_Factory(provider);
    }

    public static ProfileDataSourceFactory newInstance(CloudProfileDataSource cloudProfileDataSource) {
        return new ProfileDataSourceFactory(cloudProfileDataSource);
    }
}
