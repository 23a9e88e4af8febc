/*
 * javax.inject Provider for WhatsAppDataSourceFactory. get fetches a CloudWhatsAppDataSource from
 * the stored provider and wraps it through newInstance, and create only builds this provider.
 */
package ir.elrara.app.data.api.datasource;

import javax.inject.Provider;

public final class WhatsAppDataSourceFactory_Factory implements Provider {
    private final Provider<CloudWhatsAppDataSource> cloudWhatsAppDataSourceProvider;

    public WhatsAppDataSourceFactory_Factory(Provider<CloudWhatsAppDataSource> provider) {
        this.cloudWhatsAppDataSourceProvider = provider;
    }

    @Override
    public WhatsAppDataSourceFactory get() {
        // A fresh factory is built per call, and the inner provider decides whether the cloud
        // source is reused.
        return newInstance(this.cloudWhatsAppDataSourceProvider.get());
    }

    public static WhatsAppDataSourceFactory_Factory create(Provider<CloudWhatsAppDataSource> provider) {
        return new WhatsAppDataSourceFactory_Factory(provider);
    }

    public static WhatsAppDataSourceFactory newInstance(CloudWhatsAppDataSource cloudWhatsAppDataSource) {
        return new WhatsAppDataSourceFactory(cloudWhatsAppDataSource);
    }
}
