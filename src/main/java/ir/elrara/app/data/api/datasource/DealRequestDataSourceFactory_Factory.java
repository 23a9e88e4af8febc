/*
 * Builds DealRequestDataSourceFactory objects: get asks the held provider for a
 * CloudDealRequestDataSource and passes it to newInstance.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class DealRequestDataSourceFactory_Factory implements Provider {
    /**
     * Queried once per get; whether it returns the same data source each time is up to the
     * provider.
     */
    private final Provider<CloudDealRequestDataSource> cloudDealRequestDataSourceProvider;

    public DealRequestDataSourceFactory_Factory(Provider<CloudDealRequestDataSource> cloudDealRequestDataSourceProvider) {
        this.cloudDealRequestDataSourceProvider = cloudDealRequestDataSourceProvider;
    }

    public static DealRequestDataSourceFactory_Factory create(Provider<CloudDealRequestDataSource> cloudDealRequestDataSourceProvider) {
        return new DealRequestDataSourceFactory_Factory(cloudDealRequestDataSourceProvider);
    }

    /**
     * Usable directly when a data source is already at hand.
     */
    public static DealRequestDataSourceFactory newInstance(CloudDealRequestDataSource cloudDealRequestDataSource) {
        return new DealRequestDataSourceFactory(cloudDealRequestDataSource);
    }

    @Override
    public DealRequestDataSourceFactory get() {
        // Each call makes a new factory, though the data source it wraps may be shared.
        return newInstance(this.cloudDealRequestDataSourceProvider.get());
    }
}
