/*
 * javax.inject Provider that builds IxvoNexDataSourceFactory objects from a Provider of
 * CloudIxvoNexDataSource. get pulls one cloud source and wraps it, and the static create and
 * newInstance expose the same wiring.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class IxvoNexDataSourceFactory_Factory implements Provider {
    private final Provider<CloudIxvoNexDataSource> cloudIxvoNexDataSourceProvider;

    public IxvoNexDataSourceFactory_Factory(Provider<CloudIxvoNexDataSource> provider) {
        this.cloudIxvoNexDataSourceProvider = provider;
    }

    @Override
    public IxvoNexDataSourceFactory get() {
        // Each call builds a new factory, and whether the wrapped cloud source is shared depends
        // on the inner provider.
        return newInstance(this.cloudIxvoNexDataSourceProvider.get());
    }

    public static IxvoNexDataSourceFactory_Factory create(Provider<CloudIxvoNexDataSource> provider) {
        return new IxvoNexDataSourceFactory_Factory(provider);
    }

    public static IxvoNexDataSourceFactory newInstance(CloudIxvoNexDataSource cloudIxvoNexDataSource) {
        return new IxvoNexDataSourceFactory(cloudIxvoNexDataSource);
    }
}
