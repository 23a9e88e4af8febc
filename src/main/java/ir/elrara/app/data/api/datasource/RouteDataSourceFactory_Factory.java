/*
 * javax.inject Provider for RouteDataSourceFactory. get takes one CloudRouteDataSource from the
 * stored provider and wraps it through newInstance, and create only builds this provider.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class RouteDataSourceFactory_Factory implements Provider {
    private final Provider<CloudRouteDataSource> cloudRouteDataSourceProvider;

    public RouteDataSourceFactory_Factory(Provider<CloudRouteDataSource> provider) {
        this.cloudRouteDataSourceProvider = provider;
    }

    @Override
    public RouteDataSourceFactory get() {
        // Builds a new factory per call, and sharing of the cloud source depends on the inner
        // provider.
        return newInstance(this.cloudRouteDataSourceProvider.get());
    }

    public static RouteDataSourceFactory_Factory create(Provider<CloudRouteDataSource> provider) {
        return new RouteDataSourceFactory_Factory(provider);
    }

    public static RouteDataSourceFactory newInstance(CloudRouteDataSource cloudRouteDataSource) {
        return new RouteDataSourceFactory(cloudRouteDataSource);
    }
}
