/*
 * Holds one cloud profile source and returns it as the ProfileDataSource interface, so callers
 * depend only on that interface.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataSourceFactory {
    private final CloudProfileDataSource cloudProfileDataSource;

    public ProfileDataSourceFactory(CloudProfileDataSource cloudProfileDataSource) {
        // Null fails here at construction, so create always returns the injected instance.
        Intrinsics.checkNotNullParameter(cloudProfileDataSource, "cloudProfileDataSource");
        this.cloudProfileDataSource = cloudProfileDataSource;
    }

    public final ProfileDataSource create() {
        return this.cloudProfileDataSource;
    }
}
