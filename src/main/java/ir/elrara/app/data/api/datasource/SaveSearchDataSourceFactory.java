/*
 * Keeps one cloud saved-search source and returns it as SaveSearchDataSource, so callers depend
 * only on the interface.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class SaveSearchDataSourceFactory {
    private final CloudSaveSearchDataSource cloudSaveSearchDataSource;

    public SaveSearchDataSourceFactory(CloudSaveSearchDataSource cloudSaveSearchDataSource) {
        // A null argument fails here, so create never returns null.
        Intrinsics.checkNotNullParameter(cloudSaveSearchDataSource, "cloudSaveSearchDataSource");
        this.cloudSaveSearchDataSource = cloudSaveSearchDataSource;
    }

    public final SaveSearchDataSource create() {
        return this.cloudSaveSearchDataSource;
    }
}
