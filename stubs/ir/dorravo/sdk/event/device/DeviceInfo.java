// Stand-in for the Metrix SDK's device info type (ir.dorravo.sdk, not served); the SDK files in src/main/java name it only as a type.
package ir.dorravo.sdk.event.device;

public class DeviceInfo {
}
