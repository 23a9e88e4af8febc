/*
 * Wraps the injected CloudCustomerCatalogsDataSource, rejecting null at construction, and exposes
 * it through the interface type.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerCatalogsDataSourceFactory {

    private final CloudCustomerCatalogsDataSource dataSource;

    public CustomerCatalogsDataSourceFactory(CloudCustomerCatalogsDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    /**
     * Returns the stored instance each time.
     */
    public final CustomerCatalogsDataSource create() {
        return this.dataSource;
    }
}
