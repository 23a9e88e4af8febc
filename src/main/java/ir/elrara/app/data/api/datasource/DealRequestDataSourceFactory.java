/*
 * Exposes the injected CloudDealRequestDataSource as a DealRequestDataSource.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class DealRequestDataSourceFactory {

    /**
     * Checked non-null in the constructor and final afterwards.
     */
    private final CloudDealRequestDataSource cloudDealRequestDataSource;

    public DealRequestDataSourceFactory(CloudDealRequestDataSource cloudDealRequestDataSource) {
        Intrinsics.checkNotNullParameter(cloudDealRequestDataSource, "cloudDealRequestDataSource");
        this.cloudDealRequestDataSource = cloudDealRequestDataSource;
    }

    /**
     * Returns the same stored instance on every call.
     */
    public final DealRequestDataSource create() {
        return this.cloudDealRequestDataSource;
    }
}
