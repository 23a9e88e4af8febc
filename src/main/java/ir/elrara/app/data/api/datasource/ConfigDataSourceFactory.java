/*
 * Exposes the injected CloudConfigDataSource under the ConfigDataSource interface, after a null
 * check in the constructor.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigDataSourceFactory {

    private final CloudConfigDataSource cloudConfigDataSource;

    public ConfigDataSourceFactory(CloudConfigDataSource cloudConfigDataSource) {
        Intrinsics.checkNotNullParameter(cloudConfigDataSource, "cloudConfigDataSource");
        this.cloudConfigDataSource = cloudConfigDataSource;
    }

    /**
     * Always returns the same stored object.
     */
    public final ConfigDataSource create() {
        return this.cloudConfigDataSource;
    }
}
