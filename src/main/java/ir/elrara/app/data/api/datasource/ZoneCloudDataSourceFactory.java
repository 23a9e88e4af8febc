/*
 * Keeps one cloud zone source and returns it as ZoneDataSource, although the factory's own name
 * orders its words differently.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneCloudDataSourceFactory {
    private final CloudZoneDataSource cloudZoneDataSource;

    public ZoneCloudDataSourceFactory(CloudZoneDataSource cloudZoneDataSource) {
        // Null fails at construction, so create never returns null.
        Intrinsics.checkNotNullParameter(cloudZoneDataSource, "cloudZoneDataSource");
        this.cloudZoneDataSource = cloudZoneDataSource;
    }

    public final ZoneDataSource create() {
        return this.cloudZoneDataSource;
    }
}
