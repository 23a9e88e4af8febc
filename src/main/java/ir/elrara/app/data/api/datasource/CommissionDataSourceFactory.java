/*
 * Hands out the injected CloudCommissionDataSource as a CommissionDataSource, after a null check
 * at construction.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionDataSourceFactory {

    private final CloudCommissionDataSource cloudCommissionDataSource;

    public CommissionDataSourceFactory(CloudCommissionDataSource cloudCommissionDataSource) {
        Intrinsics.checkNotNullParameter(cloudCommissionDataSource, "cloudCommissionDataSource");
        this.cloudCommissionDataSource = cloudCommissionDataSource;
    }

    /**
     * Returns the same stored instance on every call; nothing new is built.
     */
    public final CommissionDataSource create() {
        return this.cloudCommissionDataSource;
    }
}
