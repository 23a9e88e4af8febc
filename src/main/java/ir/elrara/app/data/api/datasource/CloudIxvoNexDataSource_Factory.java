/*
 * Supplies CloudIxvoNexDataSource objects: get takes a WebServiceFactory from the held provider
 * and passes it to newInstance, which runs the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudIxvoNexDataSource_Factory implements Provider {
    /**
     * Asked again on every get, so nothing is cached in this class.
     */
    private final Provider<WebServiceFactory> webServiceFactoryProvider;

    public CloudIxvoNexDataSource_Factory(Provider<WebServiceFactory> webServiceFactoryProvider) {
        this.webServiceFactoryProvider = webServiceFactoryProvider;
    }

    public static CloudIxvoNexDataSource_Factory create(Provider<WebServiceFactory> webServiceFactoryProvider) {
        return new CloudIxvoNexDataSource_Factory(webServiceFactoryProvider);
    }

    public static CloudIxvoNexDataSource newInstance(WebServiceFactory webServiceFactory) {
        return new CloudIxvoNexDataSource(webServiceFactory);
    }

    @Override
    public CloudIxvoNexDataSource get() {
        // Every call builds a new data source, and through its constructor a new proxy request.
        return newInstance(this.webServiceFactoryProvider.get());
    }
}
