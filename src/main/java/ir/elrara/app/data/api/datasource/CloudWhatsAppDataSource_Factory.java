/*
 * Supplies CloudWhatsAppDataSource objects: get pulls a WebServiceFactory from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.api.WebServiceFactory;

import javax.inject.Provider;

public final class CloudWhatsAppDataSource_Factory implements Provider {
    /**
     * Queried on every get, so this class caches nothing.
     */
    private final Provider<WebServiceFactory> webServiceFactoryProvider;

    public CloudWhatsAppDataSource_Factory(Provider<WebServiceFactory> webServiceFactoryProvider) {
        this.webServiceFactoryProvider = webServiceFactoryProvider;
    }

    public static CloudWhatsAppDataSource_Factory create(Provider<WebServiceFactory> webServiceFactoryProvider) {
        return new CloudWhatsAppDataSource_Factory(webServiceFactoryProvider);
    }

    public static CloudWhatsAppDataSource newInstance(WebServiceFactory webServiceFactory) {
        return new CloudWhatsAppDataSource(webServiceFactory);
    }

    @Override
    public CloudWhatsAppDataSource get() {
        // Each call returns a new data source that wraps the provider's current factory.
        return newInstance(this.webServiceFactoryProvider.get());
    }
}
