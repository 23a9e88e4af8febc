// Stand-in for the Metrix SDK's event base class (ir.dorravo.sdk, not served), which the SDK copy
// CustomEvent extends: keeps what the constructor is given.
package ir.dorravo.sdk.event.custom;

import ir.dorravo.sdk.event.device.DeviceInfo;
import ir.dorravo.sdk.event.info.SdkInfo;

import java.util.Map;

public class BaseEvent {
    protected final String type;
    protected final String slug;
    protected final SdkInfo sdkInfo;
    protected final EventContext context;
    protected final DeviceInfo deviceInfo;
    protected final Map<String, String> attributes;
    protected final Map<String, Double> metrics;

    public BaseEvent(String type, String slug, SdkInfo sdkInfo, EventContext context, DeviceInfo deviceInfo, Map<String, String> attributes, Map<String, Double> metrics) {
        this.type = type;
        this.slug = slug;
        this.sdkInfo = sdkInfo;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.attributes = attributes;
        this.metrics = metrics;
    }
}
