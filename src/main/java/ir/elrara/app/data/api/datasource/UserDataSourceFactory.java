/*
 * Holds one cloud user source and returns it typed as UserDataSource, so callers stay off the
 * concrete class.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataSourceFactory {
    private final CloudUserDataSource cloudUserDataSource;

    public UserDataSourceFactory(CloudUserDataSource cloudUserDataSource) {
        // Fails fast on null, so create always returns a real instance.
        Intrinsics.checkNotNullParameter(cloudUserDataSource, "cloudUserDataSource");
        this.cloudUserDataSource = cloudUserDataSource;
    }

    public final UserDataSource create() {
        return this.cloudUserDataSource;
    }
}
