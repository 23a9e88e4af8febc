/*
 * Stores one cloud route source and returns it typed as RouteDataSource, keeping callers off the
 * concrete class.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class RouteDataSourceFactory {
    private final CloudRouteDataSource cloudRouteDataSource;

    public RouteDataSourceFactory(CloudRouteDataSource cloudRouteDataSource) {
        // Fails fast on null, so create never hands out null.
        Intrinsics.checkNotNullParameter(cloudRouteDataSource, "cloudRouteDataSource");
        this.cloudRouteDataSource = cloudRouteDataSource;
    }

    public final RouteDataSource create() {
        return this.cloudRouteDataSource;
    }
}
