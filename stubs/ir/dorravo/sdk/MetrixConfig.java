// Stand-in for the Metrix attribution SDK's config (ir.dorravo.sdk, not served).
package ir.dorravo.sdk;

import android.app.Application;

public final class MetrixConfig {
    public final Application application;
    public final String appId;
    public String store;

    public MetrixConfig(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
