/*
 * Builds CommissionDataSourceFactory objects: get asks the held provider for a
 * CloudCommissionDataSource and wraps it via newInstance.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class CommissionDataSourceFactory_Factory implements Provider {
    /**
     * Queried once per get; whether it returns the same data source each time is up to the
     * provider.
     */
    private final Provider<CloudCommissionDataSource> cloudCommissionDataSourceProvider;

    public CommissionDataSourceFactory_Factory(Provider<CloudCommissionDataSource> cloudCommissionDataSourceProvider) {
        this.cloudCommissionDataSourceProvider = cloudCommissionDataSourceProvider;
    }

    public static CommissionDataSourceFactory_Factory create(Provider<CloudCommissionDataSource> cloudCommissionDataSourceProvider) {
        return new CommissionDataSourceFactory_Factory(cloudCommissionDataSourceProvider);
    }

    public static CommissionDataSourceFactory newInstance(CloudCommissionDataSource cloudCommissionDataSource) {
        return new CommissionDataSourceFactory(cloudCommissionDataSource);
    }

    @Override
    public CommissionDataSourceFactory get() {
        // Each call makes a new factory, though the data source it wraps may be shared.
        return newInstance(this.cloudCommissionDataSourceProvider.get());
    }
}
