/*
 * Builds CustomerCatalogsDataSourceFactory objects: get asks the held provider for a
 * CloudCustomerCatalogsDataSource and wraps it via newInstance.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class CustomerCatalogsDataSourceFactory_Factory implements Provider {
    /**
     * Queried once per get; sharing of the data source is up to this provider.
     */
    private final Provider<CloudCustomerCatalogsDataSource> dataSourceProvider;

    public CustomerCatalogsDataSourceFactory_Factory(Provider<CloudCustomerCatalogsDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CustomerCatalogsDataSourceFactory_Factory create(Provider<CloudCustomerCatalogsDataSource> dataSourceProvider) {
        return new CustomerCatalogsDataSourceFactory_Factory(dataSourceProvider);
    }

    /**
     * Lets a caller that already holds a data source build the factory directly.
     */
    public static CustomerCatalogsDataSourceFactory newInstance(CloudCustomerCatalogsDataSource cloudCustomerCatalogsDataSource) {
        return new CustomerCatalogsDataSourceFactory(cloudCustomerCatalogsDataSource);
    }

    @Override
    public CustomerCatalogsDataSourceFactory get() {
        // Each call makes a new factory.
        return newInstance(this.dataSourceProvider.get());
    }
}
