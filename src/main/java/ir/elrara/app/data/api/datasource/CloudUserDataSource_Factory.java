/*
 * Builds CloudUserDataSource objects: get takes a WebServiceFactory from the stored provider and
 * hands it to newInstance, which runs the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudUserDataSource_Factory implements Provider {
    private final Provider<WebServiceFactory> webServiceFactoryProvider;

    public CloudUserDataSource_Factory(Provider<WebServiceFactory> webServiceFactoryProvider) {
        this.webServiceFactoryProvider = webServiceFactoryProvider;
    }

    public static CloudUserDataSource_Factory create(Provider<WebServiceFactory> webServiceFactoryProvider) {
        return new CloudUserDataSource_Factory(webServiceFactoryProvider);
    }

    /**
     * Lets a caller that already holds a factory build the data source without a provider.
     */
    public static CloudUserDataSource newInstance(WebServiceFactory webServiceFactory) {
        return new CloudUserDataSource(webServiceFactory);
    }

    @Override
    public CloudUserDataSource get() {
        // There is no caching: each call yields a new data source.
        return newInstance(this.webServiceFactoryProvider.get());
    }
}
