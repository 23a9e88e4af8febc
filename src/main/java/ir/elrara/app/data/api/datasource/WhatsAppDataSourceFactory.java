/*
 * Holds one cloud WhatsApp source and returns it as the WhatsAppDataSource interface, so callers
 * depend only on that interface.
 */
package ir.elrara.app.data.api.datasource;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppDataSourceFactory {
    private final CloudWhatsAppDataSource cloudWhatsAppDataSource;

    public WhatsAppDataSourceFactory(CloudWhatsAppDataSource cloudWhatsAppDataSource) {
        // Null is rejected here, so create never returns null.
        Intrinsics.checkNotNullParameter(cloudWhatsAppDataSource, "cloudWhatsAppDataSource");
        this.cloudWhatsAppDataSource = cloudWhatsAppDataSource;
    }

    public final WhatsAppDataSource create() {
        return this.cloudWhatsAppDataSource;
    }
}
