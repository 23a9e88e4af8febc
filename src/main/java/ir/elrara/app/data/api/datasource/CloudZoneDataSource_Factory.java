/*
 * Builds CloudZoneDataSource objects: get takes a WebServiceFactory from the stored provider and
 * hands it to newInstance, which runs the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudZoneDataSource_Factory implements Provider {
    /**
     * Read on every get, so nothing is cached here.
     */
    private final Provider<WebServiceFactory> webServiceFactoryProvider;

    public CloudZoneDataSource_Factory(Provider<WebServiceFactory> webServiceFactoryProvider) {
        this.webServiceFactoryProvider = webServiceFactoryProvider;
    }

    public static CloudZoneDataSource_Factory create(Provider<WebServiceFactory> webServiceFactoryProvider) {
        return new CloudZoneDataSource_Factory(webServiceFactoryProvider);
    }

    public static CloudZoneDataSource newInstance(WebServiceFactory webServiceFactory) {
        return new CloudZoneDataSource(webServiceFactory);
    }

    @Override
    public CloudZoneDataSource get() {
        // There is no caching: each call yields a new data source.
        return newInstance(this.webServiceFactoryProvider.get());
    }
}
