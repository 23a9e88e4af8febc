/*
 * Holds one cloud data source and hands it out as the IxvoNexDataSource interface, so callers
 * never depend on the concrete cloud class.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class IxvoNexDataSourceFactory {
    private final CloudIxvoNexDataSource cloudIxvoNexDataSource;

    public IxvoNexDataSourceFactory(CloudIxvoNexDataSource cloudIxvoNexDataSource) {
        // Rejects null at construction, so create never returns null.
        Intrinsics.checkNotNullParameter(cloudIxvoNexDataSource, "cloudIxvoNexDataSource");
        this.cloudIxvoNexDataSource = cloudIxvoNexDataSource;
    }

    public final IxvoNexDataSource create() {
        return this.cloudIxvoNexDataSource;
    }
}
