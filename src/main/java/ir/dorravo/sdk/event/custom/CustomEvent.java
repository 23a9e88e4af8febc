/*
 * Describes a user-defined analytics event. It passes the fixed type "custom" to the base event,
 * together with the slug, the SDK, event and device contexts, and the string and numeric attribute
 * maps, and keeps its own custom name.
 */
package ir.dorravo.sdk.event.custom;

import com.google.gson.annotations.SerializedName;

import ir.dorravo.sdk.event.device.DeviceInfo;
import ir.dorravo.sdk.event.info.SdkInfo;

import java.util.Map;

public class CustomEvent extends BaseEvent {
    @SerializedName("mEventType")
    public static final String eventType = "custom";
    @SerializedName("customName")
    private String customName;

    public CustomEvent(String eventSlug, SdkInfo sdkContext, EventContext eventContext, DeviceInfo deviceInfo, Map<String, String> customAttributes, Map<String, Double> customNumbers, String customName) {
        super(eventType, eventSlug, sdkContext, eventContext, deviceInfo, customAttributes, customNumbers);
        this.customName = customName;
    }
}
